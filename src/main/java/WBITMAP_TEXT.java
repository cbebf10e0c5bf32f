/*
 * Runs a one-window GUI program that renders a short text, in a chosen font, shape, pixel size and
 * colours, into a bitmap through the w$bitmap routine, and shows that bitmap in BMP1. The
 * constructor places every data item over fixed-size byte buffers and declares the MASK screen.
 * main and call start the run, and perform dispatches paragraph numbers 1 to 12 to the private
 * paragraph methods. MAIN loads defaults with SET_INITIAL_VALUE, opens the window and loops on
 * accept; each button or radio exception value lands in CRT_STATUS, and EXCEPTION_HANDLING routes
 * it to GENERATE_IMAGE, CHANGE_FONT, SWITCH_COLOR_TYPE or VIEW_SORG. The font and bitmap handles
 * in H_FONT and H_IMAGE_ICON are destroyed before being replaced and again on exit.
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
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime interfaces so the class can be started from main or called as a program.
 * All working storage is held in instance fields, so each new instance starts from the values the
 * constructor sets.
 */
public class WBITMAP_TEXT implements IscobolClass, IscobolCall {
	/**
	 * Every group item gets its own byte[] from Factory.getMem sized to its full length, and its
	 * sub-items are views at fixed offsets into that same buffer, so writing a child changes the
	 * bytes the group passes on. setProgName runs before any control is declared, and
	 * NULL_BYTE_LITERAL is assigned last because it is a final field.
	 */
	public WBITMAP_TEXT() {
		// A 25-byte event record filled by the accept and by the window's event procedure.
		// EVENT-TYPE reads bytes 0–3 as an unsigned binary number, and EVENT-ACTION reads the
		// single byte at offset 24, which WIN_EVT writes back.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(
				EVENT_STATUS_MEM, 0,
				25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(
				EVENT_STATUS, 0,
				4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(
				EVENT_STATUS, 24,
				1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// Ten-byte screen-control record passed to every accept call in MAIN; ACCEPT-CONTROL is
		// its first byte, read as one display digit, and MAIN sets it to 4 after each accept
		// round.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(
				SCREEN_CONTROL_MEM, 0,
				10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(
				SCREEN_CONTROL, 0,
				1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		// A 35-byte parameter table passed by reference to w$bitmap. Its fields sit at these
		// offsets: shape at 0, font handle at 1–4, width at 5–8, text colour at 9–16, background
		// at 17–24, orientation at 25–26 and second background at 27–34. The sizes add up as
		// 1+4+4+8+8+2+8 = 35, so adding a field needs a larger getMem and new offsets.
		WBITMAP_TB_DATA_MEM = Factory.getMem(35);
		WBITMAP_TB_DATA = Factory.getVarAlphanum(
				WBITMAP_TB_DATA_MEM, 0,
				35, false, null, null, null, "WBITMAP-TB-DATA", false, false);
		WBITMAP_TB_SHAPE = Factory.getVarDisplayAcu(
				WBITMAP_TB_DATA, 0,
				1, false, null, null, null, "WBITMAP-TB-SHAPE", false, 1, 0, false, false, false);
		// The font handle occupies bytes 1–4 of the table; GENERATE_IMAGE fills it with a raw
		// four-byte copy from H_FONT instead of a numeric move.
		WBITMAP_TB_FONT = Factory.getVarObject(
				WBITMAP_TB_DATA, 1,
				4, false, null, null, null, "WBITMAP-TB-FONT", false, 10, 0, false, false, false);
		WBITMAP_TB_WIDTH = Factory.getVarBinary(
				WBITMAP_TB_DATA, 5,
				4, false, null, null, null, "WBITMAP-TB-WIDTH", false, 9, 0, true, false, false, false);
		WBITMAP_TB_TEXT_COLOR = Factory.getVarBinary(
				WBITMAP_TB_DATA, 9,
				8, false, null, null, null, "WBITMAP-TB-TEXT-COLOR", false, 18, 0, true, false, false, false);
		WBITMAP_TB_BG_COLOR = Factory.getVarBinary(
				WBITMAP_TB_DATA, 17,
				8, false, null, null, null, "WBITMAP-TB-BG-COLOR", false, 18, 0, true, false, false, false);
		// This is the only table field given an initial value, NUM_MINUS_1. It is two bytes,
		// signed and one digit wide, which fits the range -1 to 7 that GENERATE_IMAGE stores.
		WBITMAP_TB_GRD_OR = Factory.getVarBinary(
				WBITMAP_TB_DATA, 25,
				2, false, NUM_MINUS_1, null, null, "WBITMAP-TB-GRD-OR", false, 1, 0, true, false, false, false);
		WBITMAP_TB_BG_COLOR_2 = Factory.getVarBinary(
				WBITMAP_TB_DATA, 27,
				8, false, null, null, null, "WBITMAP-TB-BG-COLOR-2", false, 18, 0, true, false, false, false);
		// The id is looked up by name through LayoutCmp; MAIN attaches this object as the window's
		// layout manager.
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(
				LM_ZOOM_MEM, 0,
				4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
			.setId(LayoutCmp.getLayout("LM-ZOOM"));
		// A 62-byte font record passed to W$FONT. The face data takes 45 bytes (a 4-byte device, a
		// 33-character name and eight one-byte values). The choose data takes 7 bytes, the angle
		// 2, and the two float scales 4 each: 45+7+2+4+4 = 62.
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(
				WFONT_DATA_MEM, 0,
				62, false, null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(
				WFONT_DATA, 0,
				45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		// FIGURATIVE_ZERO is an instance field initializer, so it already holds its value when the
		// constructor body passes it here as WFONT-DEVICE's initial value.
		WFONT_DEVICE = Factory.getVarObject(
				WFONT_FACE_DATA, 0,
				4, false, FIGURATIVE_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		WFONT_NAME = Factory.getVarAlphanum(
				WFONT_FACE_DATA, 4,
				33, false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(
				WFONT_FACE_DATA, 37,
				1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		WFONT_SIZE = Factory.getVarCompX(
				WFONT_FACE_DATA, 38,
				1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX(
				WFONT_FACE_DATA, 39,
				1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(
				WFONT_FACE_DATA, 40,
				1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(
				WFONT_FACE_DATA, 41,
				1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(
				WFONT_FACE_DATA, 42,
				1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(
				WFONT_FACE_DATA, 43,
				1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(
				WFONT_FACE_DATA, 44,
				1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
		// The choose data takes bytes 45–51 of WFONT-DATA. Its seven one-byte items are declared
		// at offsets 45 to 51, the same numbers as that span.
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(
				WFONT_DATA, 45,
				7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 45,
				1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 46,
				1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 47,
				1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 48,
				1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 49,
				1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 50,
				1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(
				WFONT_CHOOSE_DATA, 51,
				1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		// The angle and the two float scales fill the last ten bytes, 52–61. SET_INITIAL_VALUE and
		// CHANGE_FONT reset them before each W$FONT call.
		WFONT_ANGLE = Factory.getVarCompX(
				WFONT_DATA, 52,
				2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(
				WFONT_DATA, 54,
				4, false, NUM_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(
				WFONT_DATA, 58,
				4, false, NUM_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		// The id is resolved through FontCmp by name. MAIN falls back to this font for
		// CONTROL_FONT when the CUST_FONT call overflows.
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(
				DEFAULT_FONT_MEM, 0,
				4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
			.setId(FontCmp.getFont("DEFAULT-FONT"));
		// Four display digits holding the exception value of the control that ended an accept. For
		// example, the Generate button leaves 101, and PB_EXIT leaves 27, which ends MAIN's loop.
		CRT_STATUS_MEM = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(
				CRT_STATUS_MEM, 0,
				4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		// MAIN binds the window handle here through setHandle and destroys it once the loop ends.
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(
				HWIN_MEM, 0,
				4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		// CUST_FONT fills this field by reference, or MAIN copies DEFAULT_FONT into it; it becomes
		// the window's control font and is destroyed on exit.
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(
				CONTROL_FONT_MEM, 0,
				4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		// Starts at 0. Only WIN_EVT sets it to 1, and MAIN's loop stops once it reads 1.
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(
				CLOSE_WIN_MEM, 0,
				1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		// An any-length item, so getMem(0) gives it no fixed buffer. It is bound to EF_TITLE and
		// passed by reference to w$bitmap as the text to draw.
		P_TEXT_MEM = Factory.getMem(0);
		P_TEXT = Factory.getVarXAnyLength(
				P_TEXT_MEM, 0,
				0, false, null, null, null, "P-TEXT", false, false);
		// Bound to both shape radio buttons. GROUP-VALUE 1 or 2 lands here, and GENERATE_IMAGE
		// maps it to table shape 0 or 1.
		P_SHAPE_MEM = Factory.getMem(1);
		P_SHAPE = Factory.getVarDisplayAcu(
				P_SHAPE_MEM, 0,
				1, false, null, null, null, "P-SHAPE", false, 1, 0, false, false, false);
		// Three unsigned display digits (0–999) bound to ENTRY_FIELD, whose MAX-TEXT of 3 matches
		// this width. The value is moved into WBITMAP-TB-WIDTH.
		P_SIZE_MEM = Factory.getMem(3);
		P_SIZE = Factory.getVarDisplayAcu(
				P_SIZE_MEM, 0,
				3, false, null, null, null, "P-SIZE", false, 3, 0, false, false, false);
		// Bound to the colour-type radio buttons: 1 selects a single colour, 2 a gradient, and
		// SET_INITIAL_VALUE starts it at 2.
		P_COLOR_TYPE_MEM = Factory.getMem(1);
		P_COLOR_TYPE = Factory.getVarDisplayAcu(
				P_COLOR_TYPE_MEM, 0,
				1, false, null, null, null, "P-COLOR-TYPE", false, 1, 0, false, false, false);
		// A four-byte signed bitmap handle that receives w$bitmap's result. GENERATE_IMAGE treats
		// 0 as a failed render, and BMP1's visibility is bound to this field.
		H_IMAGE_ICON_MEM = Factory.getMem(4);
		H_IMAGE_ICON = Factory.getVarBinary(
				H_IMAGE_ICON_MEM, 0,
				4, false, null, null, null, "H-IMAGE-ICON", false, 9, 0, true, false, false, false);
		// Font handle produced by W$FONT in LOAD_FONT_FROM_NAME; its four bytes are copied raw
		// into the bitmap table.
		H_FONT_MEM = Factory.getMem(4);
		H_FONT = Factory.getVarObject(
				H_FONT_MEM, 0,
				4, false, null, null, null, "H-FONT", false, 10, 0, false, false, false);
		// Written only by w$createfont in SET_INITIAL_VALUE, then copied into WFONT-NAME before
		// each W$FONT call.
		FONT_NAME_MEM = Factory.getMem(0);
		FONT_NAME = Factory.getVarXAnyLength(
				FONT_NAME_MEM, 0,
				0, false, null, null, null, "FONT-NAME", false, false);
		// The text shown by LBL_FONT_NAME, rebuilt from scratch by CHANGE_FONT_LABEL on each call.
		TITLE_FONT_NAME_MEM = Factory.getMem(0);
		TITLE_FONT_NAME = Factory.getVarXAnyLength(
				TITLE_FONT_NAME_MEM, 0,
				0, false, null, null, null, "TITLE-FONT-NAME", false, false);
		// Three six-character hex colour strings edited on screen. Before each CALCULATE_COLOR
		// call one of them is copied byte for byte into WRK-COLOR-HEX.
		COLOR_TEXT_HEX_MEM = Factory.getMem(6);
		COLOR_TEXT_HEX = Factory.getVarAlphanumPrv(
				COLOR_TEXT_HEX_MEM, 0,
				6, false, null, null, null, "COLOR-TEXT-HEX", false, false);
		COLOR_BACK_HEX_MEM = Factory.getMem(6);
		COLOR_BACK_HEX = Factory.getVarAlphanumPrv(
				COLOR_BACK_HEX_MEM, 0,
				6, false, null, null, null, "COLOR-BACK-HEX", false, false);
		COLOR_GRADIENT_HEX_MEM = Factory.getMem(6);
		COLOR_GRADIENT_HEX = Factory.getVarAlphanumPrv(
				COLOR_GRADIENT_HEX_MEM, 0,
				6, false, null, null, null, "COLOR-GRADIENT-HEX", false, false);
		// Filled from the home_source environment variable. VIEW_SORG uses the text up to its
		// first space as the start of the source-file path.
		BASE_SORG_PATH_MEM = Factory.getMem(100);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv(
				BASE_SORG_PATH_MEM, 0,
				100, false, null, null, null, "BASE-SORG-PATH", false, false);
		// A 100-byte buffer that VIEW_SORG clears and rebuilds on each call before it is passed to
		// TEXTVIEWER.
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum(
				COMMAND_MEM, 0,
				100, false, null, null, null, "COMMAND", false, false);
		// Starts at 1 and controls the visibility of LABEL_6, EF_GRADIENT_2, LABEL_7 and
		// CB_ORIENTATION; SWITCH_COLOR_TYPE sets it to 0 or 1.
		V_GRADIENT_MEM = Factory.getMem(1);
		V_GRADIENT = Factory.getVarDisplayAcu(
				V_GRADIENT_MEM, 0,
				1, false, NUM_1, null, null, "V-GRADIENT", false, 1, 0, false, false, false);
		// Input to CALCULATE_COLOR: a six-character hex colour split into three two-character
		// channel views, R at 0, G at 2 and B at 4.
		WRK_COLOR_HEX_MEM = Factory.getMem(6);
		WRK_COLOR_HEX = Factory.getVarAlphanum(
				WRK_COLOR_HEX_MEM, 0,
				6, false, null, null, null, "WRK-COLOR-HEX", false, false);
		WRK_HEX_R = Factory.getVarAlphanum(
				WRK_COLOR_HEX, 0,
				2, false, null, null, null, "WRK-HEX-R", false, false);
		WRK_HEX_G = Factory.getVarAlphanum(
				WRK_COLOR_HEX, 2,
				2, false, null, null, null, "WRK-HEX-G", false, false);
		WRK_HEX_B = Factory.getVarAlphanum(
				WRK_COLOR_HEX, 4,
				2, false, null, null, null, "WRK-HEX-B", false, false);
		// Output of CALCULATE_COLOR: nine signed display digits, enough for the largest magnitude
		// 16777215 that three channels of 255 can give.
		WRK_COLOR_MEM = Factory.getMem(9);
		WRK_COLOR = Factory.getVarDisplayAcu(
				WRK_COLOR_MEM, 0,
				9, false, null, null, null, "WRK-COLOR", false, 9, 0, true, false, false);
		// Three 3-digit unsigned display channels, each wide enough for a converted hex pair from
		// 0 to 255.
		WRK_BUFFER_RGB_MEM = Factory.getMem(9);
		WRK_BUFFER_RGB = Factory.getVarAlphanum(
				WRK_BUFFER_RGB_MEM, 0,
				9, false, null, null, null, "WRK-BUFFER-RGB", false, false);
		WRK_R = Factory.getVarDisplayAcu(
				WRK_BUFFER_RGB, 0,
				3, false, null, null, null, "WRK-R", false, 3, 0, false, false, false);
		WRK_G = Factory.getVarDisplayAcu(
				WRK_BUFFER_RGB, 3,
				3, false, null, null, null, "WRK-G", false, 3, 0, false, false, false);
		WRK_B = Factory.getVarDisplayAcu(
				WRK_BUFFER_RGB, 6,
				3, false, null, null, null, "WRK-B", false, 3, 0, false, false, false);
		// An any-length item bound to the drop-list. GENERATE_IMAGE compares it with the eight
		// orientation literals to pick a code from 0 to 7.
		ORIENTATION_MEM = Factory.getMem(0);
		ORIENTATION = Factory.getVarXAnyLength(
				ORIENTATION_MEM, 0,
				0, false, null, null, null, "ORIENTATION", false, false);
		W_ORIENTATION_MEM = Factory.getMem(1);
		W_ORIENTATION = Factory.getVarDisplayAcu(
				W_ORIENTATION_MEM, 0,
				1, false, null, null, null, "W-ORIENTATION", false, 1, 0, false, false, false);
		// Edit picture Z(3)9 shows a font size with leading zeros as spaces while always showing
		// the last digit: 12 becomes "  12", and 0 becomes "   0".
		ED_FONT_SIZE_MEM = Factory.getMem(4);
		ED_FONT_SIZE = Factory.getVarNumEdit(
				ED_FONT_SIZE_MEM, 0,
				4, false, null, null, null, "ED-FONT-SIZE", false, "Z(3)9", false, '$');
		// Title of LBL_COLOR; it reads "Gradient 1:" or "Color:", depending on the colour type.
		TITLE_LBL_COLOR_MEM = Factory.getMem(0);
		TITLE_LBL_COLOR = Factory.getVarXAnyLength(
				TITLE_LBL_COLOR_MEM, 0,
				0, false, null, null, null, "TITLE-LBL-COLOR", false, false);

		// The program name is registered with the GUI environment before any control below is
		// created.
		ScrFactory.getGUIEnviroment().setProgName("WBITMAP_TEXT");
		MASK_MEM = Factory.getMem(0);
		// The parent screen for every control that follows. MAIN displays it, and MAIN and
		// SWITCH_COLOR_TYPE redisplay it, so the bound values show.
		MASK = ScrFactory.getControl("MASK", null, null)
			.setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		BMP1 = ScrFactory.getGUIBitmap("BMP1", MASK)
			.setStyle("USE-NOTIFY-MOUSE").setLinesInCell(true).setSizesInCell(true)
			.setSize(NUM_6.theValue.floatValue(), NUM_15.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1_5.num().floatValue())
			.setPrompt(true).setVisible(H_IMAGE_ICON).setProp("LAYOUT-DATA", NUM_17)
			.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
			.setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
			.setTitle(TEXT_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Entry field ten cells wide bound to P_TEXT, so whatever is typed here is the text
		// w$bitmap draws.
		EF_TITLE = ScrFactory.getGUIEntryField("EF_TITLE", MASK)
			.setSizesInCell(true).setSizes(NUM_10.theValue.floatValue())
			.setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
			.setPrompt(true).setUsing(P_TEXT, "NO_TABLE").endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
			.setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue())
			.setTitle(FONT_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Label 1.2 lines high and 40 columns wide. Its title is TITLE_FONT_NAME, which
		// CHANGE_FONT_LABEL rebuilds.
		LBL_FONT_NAME = ScrFactory.getGUILabel("LBL_FONT_NAME", MASK)
			.setSize(NUM_1_2.num().floatValue(), NUM_40.theValue.floatValue())
			.setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue())
			.setTitle((CobValue) TITLE_FONT_NAME).setPrompt(true).endDeclaration();
		// "Change font" leaves exception value 102 in CRT_STATUS, which EXCEPTION_HANDLING sends
		// to CHANGE_FONT.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK)
			.setSizesInCell(true).setSizes(NUM_15.theValue.floatValue())
			.setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
			.setTitle(CHANGE_FONT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_102)
			.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
			.setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_19.theValue.floatValue())
			.setAtLine(NUM_6.theValue.floatValue()).setTitle(SHAPE_LABEL_TEXT).setPrompt(true)
			.endDeclaration();
		// Radio buttons in GROUP 1 share P_SHAPE: this button writes 1 and RADIO_BUTTON_1 writes
		// 2.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", MASK)
			.setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_6_1.num().floatValue())
			.setTitle(CIRCLE_TEXT).setPrompt(true).setUsing(P_SHAPE, "NO_TABLE")
			.setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_1).endDeclaration();
		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", MASK)
			.setAtColumn(NUM_35.theValue.floatValue()).setAtLine(NUM_6_1.num().floatValue())
			.setTitle(SQUARE_TEXT).setPrompt(true).setUsing(P_SHAPE, "NO_TABLE")
			.setProp("GROUP", NUM_1).setProp("GROUP-VALUE", NUM_2).endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
			.setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue())
			.setTitle(SIZE_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Numeric, right-aligned entry field for P_SIZE; MAX-TEXT 3 keeps input within the three
		// digits P_SIZE holds.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
			.setStyle("NUMERIC").setStyle("RIGHT")
			.setSizesInCell(true).setSizes(NUM_4.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue())
			.setPrompt(true).setUsing(P_SIZE, "NO_TABLE")
			.setProp("MAX-TEXT", NUM_3).endDeclaration();
		FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED")
			.setSize(NUM_9_5.num().floatValue(), NUM_68.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue())
			.setTitle(COLORS_TEXT).setPrompt(true).endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK).setStyle("TRANSPARENT")
			.setSizesInCell(true).setSizes(NUM_16.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_9_5.num().floatValue())
			.setTitle(TEXT_LABEL_TEXT).setPrompt(true).endDeclaration();
		// Bound to COLOR_TEXT_HEX. The UPPER style, MAX-TEXT 6 and a hex-digit INPUT-FILTER shape
		// typed text into a six-character hex colour such as "585DC1".
		EF_COLOR_TEXT = ScrFactory.getGUIEntryField("EF_COLOR_TEXT", MASK)
			.setStyle("UPPER").
			setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_9_5.num().floatValue())
			.setPrompt(true).setUsing(COLOR_TEXT_HEX, "NO_TABLE")
			.setProp("MAX-TEXT", NUM_6).setProp("INPUT-FILTER", HEX_FILTER_PATTERN)
			.endDeclaration();
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK).setStyle("TRANSPARENT")
			.setSizesInCell(true).setSizes(NUM_16.theValue.floatValue())
			.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_11_5.num().floatValue())
			.setTitle(BACKGROUND_TYPE_TEXT).setPrompt(true).endDeclaration();
		// Both colour-type radio buttons write P_COLOR_TYPE (1 or 2) and raise exception value
		// 103, so each click runs SWITCH_COLOR_TYPE.
		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2", MASK)
			.setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_11_6.num().floatValue())
			.setTitle(COLOR_TEXT).setPrompt(true).setUsing(P_COLOR_TYPE, "NO_TABLE")
			.setProp("GROUP", NUM_2).setProp("GROUP-VALUE", NUM_1)
			.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		RADIO_BUTTON_3 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$3", MASK)
			.setAtColumn(NUM_30.theValue.floatValue()).setAtLine(NUM_11_6.num().floatValue())
			.setTitle(GRADIENT_TEXT).setPrompt(true).setUsing(P_COLOR_TYPE, "NO_TABLE")
			.setProp("GROUP", NUM_2).setProp("GROUP-VALUE", NUM_2)
			.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		// The title is bound to TITLE_LBL_COLOR, so this label reads "Color:" or "Gradient 1:"
		// after each SWITCH_COLOR_TYPE.
		LBL_COLOR = ScrFactory.getGUILabel("LBL_COLOR", MASK).setStyle("TRANSPARENT")
			.setSizesInCell(true).setSizes(NUM_16.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue())
			.setAtLine(NUM_13_5.num().floatValue()).setTitle((CobValue) TITLE_LBL_COLOR).setPrompt(true)
			.endDeclaration();
		// Bound to COLOR_BACK_HEX, which is the plain background in colour mode and the first
		// gradient colour in gradient mode; this field stays visible in both modes.
		EF_GRADIENT_1 = ScrFactory.getGUIEntryField("EF_GRADIENT_1", MASK)
			.setStyle("UPPER").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_19.theValue.floatValue()).setAtLine(NUM_13_5.num().floatValue())
			.setPrompt(true).setUsing(COLOR_BACK_HEX, "NO_TABLE").setProp("MAX-TEXT", NUM_6)
			.endDeclaration();
		// LABEL_6, EF_GRADIENT_2, LABEL_7 and CB_ORIENTATION are all visible through V_GRADIENT,
		// so they show only while it is 1.
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK).setStyle("TRANSPARENT")
			.setAtColumn(NUM_30.theValue.floatValue()).setAtLine(NUM_13_5.num().floatValue())
			.setTitle(GRADIENT_2_LABEL_TEXT).setPrompt(true).setVisible(V_GRADIENT)
			.endDeclaration();
		EF_GRADIENT_2 = ScrFactory.getGUIEntryField("EF_GRADIENT_2", MASK)
			.setStyle("UPPER").setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_50.theValue.floatValue()).setAtLine(NUM_13_5.num().floatValue())
			.setPrompt(true).setVisible(V_GRADIENT).setUsing(COLOR_GRADIENT_HEX, "NO_TABLE")
			.setProp("MAX-TEXT", NUM_6).endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK).setStyle("TRANSPARENT")
			.setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_15_5.num().floatValue())
			.setTitle(ORIENTATION_LABEL_TEXT).setPrompt(true).setVisible(V_GRADIENT)
			.endDeclaration();
		// Drop-list with UNSORTED style, so its items keep the order in which MAIN adds them; that
		// order matches the orientation codes 0 to 7 in GENERATE_IMAGE.
		CB_ORIENTATION = ScrFactory.getGUIComboBox("CB_ORIENTATION", MASK)
			.setStyle("DROP-LIST").setStyle("UNSORTED").setSizesInCell(true)
			.setSizes(NUM_25.theValue.floatValue()).setAtColumn(NUM_19.theValue.floatValue())
			.setAtLine(NUM_15_5.num().floatValue()).setColor(NUM_513.theValue.intValue())
			.setPrompt(true).setVisible(V_GRADIENT).setUsing(ORIENTATION, "NO_TABLE")
			.endDeclaration();
		// "Generate" leaves 101 in CRT_STATUS, which runs GENERATE_IMAGE.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK)
			.setSizesInCell(true).setSizes(NUM_20.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue())
			.setTitle(GENERATE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_101)
			.endDeclaration();
		// Exception value 2, which EXCEPTION_HANDLING routes to VIEW_SORG.
		PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", MASK)
			.setSizesInCell(true).setSizes(NUM_20.theValue.floatValue())
			.setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue())
			.setTitle(VIEW_SOURCE_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_2)
			.endDeclaration();
		// Exception value 27 leaves the same CRT_STATUS that ends MAIN's accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
			.setSizesInCell(true).setSizes(NUM_8.theValue.floatValue())
			.setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue())
			.setTitle(EXIT_TEXT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27)
			.endDeclaration();
		// Eight-byte signed result field reused by every external call. call returns it when the
		// GobackException carries no value.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(
				RETURN_CODE_MEM, 0,
				8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_MEM, 0,
				2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		// Single zero-byte literal that LOAD_FONT_FROM_NAME, SET_INITIAL_VALUE and CHANGE_FONT
		// move into WFONT-DEVICE before each W$FONT call.
		NULL_BYTE_LITERAL = Factory.getAllLiteral(new byte[] { 0 });
	}

	/**
	 * Assigned once in the static initializer when the class loads.
	 */
	private static byte[] CLASS_UID;

	/**
	 * Stores the command-line arguments on both this instance and the shared Factory, so call
	 * later sees gArgs already set and skips its own copy.
	 */
	public Object[] _setCommandLineArgs ( String[] p ) {
		Factory factory = Factory.get();
		this.gArgs = p;
		factory.gArgs = p;
		// The null returned here becomes parv1 in main, so the first call.call receives no
		// argument array.
		return null;
	}

	/**
	 * Entry point for a standalone run: builds one instance, records the arguments, runs the
	 * program, and exits the JVM with its exit code.
	 */
	public static void main ( String[] p ) {
		int _ec = 0;
		Object[] parv = p;
		Logger iscoblologger = null;
		// The GUI factory is obtained before the constructor runs, because the constructor already
		// declares screen controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new WBITMAP_TEXT();
		Object[] parv1 = ((WBITMAP_TEXT) call)._setCommandLineArgs(p);

		// The logger may be null; each ENTER and EXIT log line checks for that before writing.
		iscoblologger = LoggerFactory.get(2);

		while (true) {
			try {
				// Pushes the program onto the runtime's active-call stack before running it; a
				// NewRunUnitException pops that entry again before switching programs.
				call = Factory.activeCallsPush(call, parv);
				if ( iscoblologger != null )
					iscoblologger.info("ENTER PROGRAM 'WBITMAP_TEXT' {");

				// The program's result, RETURN_CODE or a GOBACK value, is converted to an int and
				// used as the process exit code.
				_ec = ((CobolVar) call.call(parv1)).toint();
			} catch (NewRunUnitException ne) {
				// A new run unit replaces the current program and its arguments, and continue
				// restarts the loop to run it.
				Factory.activeCallsPop();
				call = ne.call;
				parv1 = parv = ne.argv;
				continue;
			} catch (StopRunException se) {
				// STOP RUN ends the loop with the exit code it carries.
				_ec = se.getExitCode();
				break;
			} catch (Throwable Th) {
				// Any other throwable yields exit code 255. The stack trace is logged when a
				// current logger exists, and it is always shown in an error box.
				_ec = 255;
				Logger lastLogger = LoggerFactory.getCurrLog();
				if (lastLogger != null) {
					StringWriter sw = new StringWriter();
					Th.printStackTrace(new PrintWriter(sw));
					lastLogger.info(sw.toString());
				}
				ErrorBox.show(Th);
				break;
			} finally {
				if ( iscoblologger != null )
					iscoblologger.info("EXIT PROGRAM 'WBITMAP_TEXT' }");
			}
			// Reached after a normal return, so each program runs once unless a
			// NewRunUnitException restarts the loop.
			break;
		}
		// The runtime is shut down with the exit code before System.exit ends the JVM.
		Factory.stopRun(_ec);
		System.exit(_ec);
	}

	/**
	 * Fixed numbers reported through IscobolClass; call passes this instance to
	 * Version.checkVersion before doing any work.
	 */
	public int iscobolVersion ( ) {
		return 1131;
	}

	public int iscobolRequired ( ) {
		return 1128;
	}

	/**
	 * Passed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[] { "WBITMAP_TEXT", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/samples/../samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj" };


	/**
	 * Overrides finalize with an empty body, so the object has no cleanup step at collection.
	 */
	@Override
	public void finalize ( ) {
	}

	@Override
	public Object call ( Object[] args ) {
		// The version check runs on every call, before the arguments are copied.
		Version.checkVersion(this);
		// Copies arguments only when none were set by _setCommandLineArgs. Each element is stored
		// as its toString, and null elements stay null in gArgs.
		if (gArgs == null && args != null) {
			gArgs    = new String[args.length];
			for	(int i=0;i<args.length;i++)
				if (args[i] != null)
					gArgs[i]=args[i].toString();
			Factory.get().gArgs=gArgs;
		}
		{
			try {
				// Performs paragraphs 1 to 12; MAIN always ends by throwing GobackException, so
				// control never falls through to paragraph 2.
				perform ( 1, 12 );
			} catch (GobackException e) {
				// A GOBACK carrying a value returns that value. Otherwise execution falls through
				// and RETURN_CODE is returned.
				if (e.getReturnValue() != null) {
					CobolVar ret = e.getReturnValue();
					return ret;
				}
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs starting at start through to end by falling through the switch cases. For
	 * example, perform(11, 11) runs only WIN_EVT and stops, and the window's event procedure uses
	 * exactly that range. A GotoException restarts dispatch at its paragraph number, and an
	 * ExitSectionException stops it.
	 */
	public void perform ( int start, int end ) {
		boolean dispatching = true;
		while (dispatching) {
			try {
				switch (start) {
				case 1:
					start = MAIN();
					if (end == 1) { dispatching = false; break; }
				case 2:
					start = EXCEPTION_HANDLING();
					if (end == 2) { dispatching = false; break; }
				case 3:
					start = GENERATE_IMAGE();
					if (end == 3) { dispatching = false; break; }
				case 4:
					start = SET_INITIAL_VALUE();
					if (end == 4) { dispatching = false; break; }
				case 5:
					start = LOAD_FONT_FROM_NAME();
					if (end == 5) { dispatching = false; break; }
				case 6:
					start = CHANGE_FONT();
					if (end == 6) { dispatching = false; break; }
				case 7:
					start = CHANGE_FONT_LABEL();
					if (end == 7) { dispatching = false; break; }
				case 8:
					start = CALCULATE_COLOR();
					if (end == 8) { dispatching = false; break; }
				case 9:
					start = SWITCH_COLOR_TYPE();
					if (end == 9) { dispatching = false; break; }
				case 10:
					start = DESTROY_BITMAP();
					if (end == 10) { dispatching = false; break; }
				case 11:
					start = WIN_EVT();
					if (end == 11) { dispatching = false; break; }
				case 12:
					start = VIEW_SORG();
					if (end == 12) { dispatching = false; break; }
					// Paragraph 12 is the last one, so dispatch stops even when end names a later
					// number.
					dispatching = false;
					break;
				// Start numbers outside 1 to 12 run nothing.
				default:
					dispatching = false;
					break;
				}
			} catch (GotoException e) {
				start = e.parNum;
			} catch (ExitSectionException e) {
				dispatching = false;
			}
		}
	}

	/**
	 * Argument strings, filled either by _setCommandLineArgs or by the copy in call.
	 */
	String[] gArgs;
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] WBITMAP_TB_DATA_MEM;
	private PicX WBITMAP_TB_DATA;
	private NumericVar WBITMAP_TB_SHAPE;
	private NumericVar WBITMAP_TB_FONT;
	private NumericVar WBITMAP_TB_WIDTH;
	private NumericVar WBITMAP_TB_TEXT_COLOR;
	private NumericVar WBITMAP_TB_BG_COLOR;
	private NumericVar WBITMAP_TB_GRD_OR;
	private NumericVar WBITMAP_TB_BG_COLOR_2;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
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
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	private byte[] P_TEXT_MEM;
	private PicX P_TEXT;
	private byte[] P_SHAPE_MEM;
	private NumericVar P_SHAPE;
	private byte[] P_SIZE_MEM;
	private NumericVar P_SIZE;
	private byte[] P_COLOR_TYPE_MEM;
	private NumericVar P_COLOR_TYPE;
	private byte[] H_IMAGE_ICON_MEM;
	private NumericVar H_IMAGE_ICON;
	private byte[] H_FONT_MEM;
	private NumericVar H_FONT;
	private byte[] FONT_NAME_MEM;
	private PicX FONT_NAME;
	private byte[] TITLE_FONT_NAME_MEM;
	private PicX TITLE_FONT_NAME;
	private byte[] COLOR_TEXT_HEX_MEM;
	private PicX COLOR_TEXT_HEX;
	private byte[] COLOR_BACK_HEX_MEM;
	private PicX COLOR_BACK_HEX;
	private byte[] COLOR_GRADIENT_HEX_MEM;
	private PicX COLOR_GRADIENT_HEX;
	private byte[] BASE_SORG_PATH_MEM;
	private PicX BASE_SORG_PATH;
	private byte[] COMMAND_MEM;
	private PicX COMMAND;
	private byte[] V_GRADIENT_MEM;
	private NumericVar V_GRADIENT;
	private byte[] WRK_COLOR_HEX_MEM;
	private PicX WRK_COLOR_HEX;
	private PicX WRK_HEX_R;
	private PicX WRK_HEX_G;
	private PicX WRK_HEX_B;
	private byte[] WRK_COLOR_MEM;
	private NumericVar WRK_COLOR;
	private byte[] WRK_BUFFER_RGB_MEM;
	private PicX WRK_BUFFER_RGB;
	private NumericVar WRK_R;
	private NumericVar WRK_G;
	private NumericVar WRK_B;
	private byte[] ORIENTATION_MEM;
	private PicX ORIENTATION;
	private byte[] W_ORIENTATION_MEM;
	private NumericVar W_ORIENTATION;
	private byte[] ED_FONT_SIZE_MEM;
	private PicNumEdit ED_FONT_SIZE;
	private byte[] TITLE_LBL_COLOR_MEM;
	private PicX TITLE_LBL_COLOR;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl BMP1;
	private BaseGUIControl LABEL;
	private BaseGUIControl EF_TITLE;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LBL_FONT_NAME;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl EF_COLOR_TEXT;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl RADIO_BUTTON_3;
	private BaseGUIControl LBL_COLOR;
	private BaseGUIControl EF_GRADIENT_1;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl EF_GRADIENT_2;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl CB_ORIENTATION;
	private BaseGUIControl PUSH_BUTTON_1;
	private BaseGUIControl PUSH_BUTTON_2;
	private BaseGUIControl PB_EXIT;

	/**
	 * Main paragraph: it sets defaults, opens the window, runs the accept loop and frees every GUI
	 * resource before GOBACK. SET_INITIAL_VALUE has to run before the MASK is displayed, because
	 * the controls show the bound fields it fills.
	 */
	private final int MAIN ( ) throws GotoException {
		// BASE_SORG_PATH holds 100 characters, so a longer "home_source" value is cut to that
		// length.
		BASE_SORG_PATH.set(
			Factory.acceptFromEnv(HOME_SOURCE_ENV_NAME.toString(), false));
		SET_INITIAL_VALUE();
		try { 
			// CUST_FONT fills CONTROL_FONT by reference. If the call overflows, the exception is
			// stored and DEFAULT_FONT is copied in instead, so the window always gets a control
			// font.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException e1) {
			EXCEPTION_OBJECT = e1;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}

		// The window is built while holding the GUI environment's lock. Paragraphs 11 to 11
		// (WIN_EVT) become its event procedure, with EVENT_STATUS as the event record.
		Object _screenIOLock_ = ScrFactory.getGUIEnviroment();
		synchronized(_screenIOLock_) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue())
				.setTitle(WINDOW_TITLE_TEXT)
				.setTitlePosition(2).setBackLow(true)
				.setEventProc(this, 11, 11, EVENT_STATUS)
				.setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		// Controls can only be changed after they are displayed, so the combo box items are added
		// after this display.
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		// The eight items are added in the order north-to-south, northeast, east, southeast,
		// south-to-north, southwest, west, northwest. GENERATE_IMAGE maps them to codes 0 to 7 in
		// that same order.
		ScrFactory.getGUIEnviroment().modifyControl(CB_ORIENTATION)
			.modifyProp("ITEM-TO-ADD", ORIENT_N_TO_S)
			.modifyProp("ITEM-TO-ADD", ORIENT_NE_TO_SW)
			.modifyProp("ITEM-TO-ADD", ORIENT_E_TO_W)
			.modifyProp("ITEM-TO-ADD", ORIENT_SE_TO_NW)
			.modifyProp("ITEM-TO-ADD", ORIENT_SOUTH_TO_NORTH)
			.modifyProp("ITEM-TO-ADD", ORIENT_SW_TO_NE)
			.modifyProp("ITEM-TO-ADD", ORIENT_W_TO_E)
			.modifyProp("ITEM-TO-ADD", ORIENT_NW_TO_SE)
			.endModify();
		// Loops until an accept leaves CRT_STATUS at 27 (PB_EXIT) or WIN_EVT has set CLOSE_WIN to
		// 1.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try { 
				CobolRecordAccept acceptrec = null;
				// Clears any accept timeout, so the accept waits for user input.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// Repeats the low-level accept until the runtime reports it terminated. An event
				// whose action for EVENT_STATUS is anything but 2 is answered and its exception
				// handled before that check.
				do {
					acceptrec = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, acceptrec, false)
					, true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptrec) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptrec);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptrec, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, acceptrec, true));
			}
			catch(AcceptException exc) {
				EXCEPTION_OBJECT = exc;
			}
			// Runs for every finished accept, including one that raised an AcceptException, and
			// dispatches on whatever CRT_STATUS now holds.
			EXCEPTION_HANDLING();
			// ACCEPT-CONTROL is reset to 4 after each round, before the loop condition is checked
			// again.
			ACCEPT_CONTROL.set(4L);
		}

		// Resources are destroyed in this order: screen first, then window, then control font,
		// then bitmap, so nothing still displayed refers to a freed handle.
		ScrFactory.getGUIEnviroment().destroy( 
			MASK);
		ScrFactory.getGUIEnviroment().destroy( 
			HWIN);
		ScrFactory.getGUIEnviroment().destroy( 
			CONTROL_FONT);
		DESTROY_BITMAP();

		// Always leaves by GOBACK, so perform's fall-through past paragraph 1 never happens in a
		// normal run.
		throw GobackException.go;
	}

	/**
	 * Maps the exception value of the control that ended the accept to a paragraph: 2 to
	 * VIEW_SORG, 101 to GENERATE_IMAGE, 102 to CHANGE_FONT, 103 to SWITCH_COLOR_TYPE. Any other
	 * value, including 27 from Exit, does nothing here.
	 */
	private final int EXCEPTION_HANDLING ( ) throws GotoException {

		switch (CRT_STATUS.toint()) {
			case 2: 
				VIEW_SORG();
				break;
			case 101: 
				GENERATE_IMAGE();
				break;
			case 102: 
				CHANGE_FONT();
				break;
			case 103: 
				SWITCH_COLOR_TYPE();
				break;
			default:
		}
		return 0;
	}

	/**
	 * Rebuilds the bitmap from the current screen values and shows it in BMP1; the previous bitmap
	 * is freed first, so only one handle exists at a time.
	 */
	private final int GENERATE_IMAGE ( ) throws GotoException {
		// Fill the W$BITMAP parameter table from the screen fields
		DESTROY_BITMAP();
		WBITMAP_TB_SHAPE.defaultInitialize();
		WBITMAP_TB_FONT.defaultInitialize();
		WBITMAP_TB_WIDTH.defaultInitialize();
		WBITMAP_TB_TEXT_COLOR.defaultInitialize();
		WBITMAP_TB_BG_COLOR.defaultInitialize();
		WBITMAP_TB_GRD_OR.defaultInitialize();
		WBITMAP_TB_BG_COLOR_2.defaultInitialize();
		// Radio value 1 becomes shape 0 and 2 becomes 1. Any other value leaves the shape at its
		// default initialization.
		switch (P_SHAPE.toint()) {
			case 1: 
				WBITMAP_TB_SHAPE.set(0L);
				break;
			case 2: 
				WBITMAP_TB_SHAPE.set(1L);
				break;
			default:
		}
		// Copies H_FONT's four bytes to offset 1 of the table memory, the offset at which
		// WBITMAP-TB-FONT was declared inside WBITMAP-TB-DATA.
		System.arraycopy(H_FONT.getMemory(),0, WBITMAP_TB_FONT.getMemory(),1, 4);
		// Moves P_SIZE, at most 999, into the width field, which holds nine digits.
		P_SIZE.moveTo(WBITMAP_TB_WIDTH);
		// CALCULATE_COLOR reads only WRK-COLOR-HEX, so each colour is copied in just before its
		// call. For example, "585DC1" yields -5791169 in WBITMAP-TB-TEXT-COLOR.
		System.arraycopy(COLOR_TEXT_HEX.getMemory(),0, WRK_COLOR_HEX.getMemory(),0, 6);
		CALCULATE_COLOR();
		WRK_COLOR.moveTo(WBITMAP_TB_TEXT_COLOR);
		System.arraycopy(COLOR_BACK_HEX.getMemory(),0, WRK_COLOR_HEX.getMemory(),0, 6);
		CALCULATE_COLOR();
		WRK_COLOR.moveTo(WBITMAP_TB_BG_COLOR);
		// In colour mode the orientation is -1 and the second background is left at its default.
		// In gradient mode the third colour and the orientation are both filled.
		switch (P_COLOR_TYPE.toint()) {
			case 1: 
				WBITMAP_TB_GRD_OR.set(-1L);
				break;
			case 2: 
				// The gradient's second colour goes through the same copy-then-calculate step as
				// the first two colours.
				System.arraycopy(COLOR_GRADIENT_HEX.getMemory(),0, WRK_COLOR_HEX.getMemory(),0, 6);
				CALCULATE_COLOR();
				WRK_COLOR.moveTo(WBITMAP_TB_BG_COLOR_2);
				// Each orientation literal maps to its position in the combo list: "north to
				// south" is 0 and "northwest to southeast" is 7. Text that matches none of them
				// leaves the orientation at its default initialization.
				if (ORIENTATION.compareTo( 
					ORIENT_N_TO_S) == 0) {
					WBITMAP_TB_GRD_OR.setZero();
				}
				else {
					if (ORIENTATION.compareTo( 
						ORIENT_NE_TO_SW) == 0) {
						WBITMAP_TB_GRD_OR.set(1L);
					}
					else {
						if (ORIENTATION.compareTo( 
							ORIENT_E_TO_W) == 0) {
							WBITMAP_TB_GRD_OR.set(2L);
						}
						else {
							if (ORIENTATION.compareTo( 
								ORIENT_SE_TO_NW) == 0) {
								WBITMAP_TB_GRD_OR.set(3L);
							}
							else {
								if (ORIENTATION.compareTo( 
									ORIENT_SOUTH_TO_NORTH) == 0) {
									WBITMAP_TB_GRD_OR.set(4L);
								}
								else {
									if (ORIENTATION.compareTo( 
										ORIENT_SW_TO_NE) == 0) {
										WBITMAP_TB_GRD_OR.set(5L);
									}
									else {
										if (ORIENTATION.compareTo( 
											ORIENT_W_TO_E) == 0) {
											WBITMAP_TB_GRD_OR.set(6L);
										}
										else {
											if (ORIENTATION.compareTo( 
												ORIENT_NW_TO_SE) == 0) {
												WBITMAP_TB_GRD_OR.set(7L);
											}
										}
									}
								}
							}
						}
					}
				}
				break;
			default:
		}
		// w$bitmap receives 23 by value, the text and the table; its result becomes the new bitmap
		// handle. A call overflow is rethrown wrapped as a WrapperException.
		try {
			((CobolVar) 
			Factory.call("w$bitmap", null, new Object[] { NUM_23.byVal(), P_TEXT.byRef(), WBITMAP_TB_DATA.byRef() })).moveTo(H_IMAGE_ICON);
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}

		// A zero handle means no image was produced; the message box shows two lines split by
		// CRLF, with icon 3.
		if (H_IMAGE_ICON.tolong() == NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(
				"Image not generated." + CRLF + "Please check the selected font.")
				.setIcon(NUM_3)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
		}
		// BMP1's handle is updated even after a failure, so a zero handle replaces the earlier
		// image.
		ScrFactory.getGUIEnviroment().modifyControl(BMP1)
			.modifyProp("BITMAP-HANDLE", H_IMAGE_ICON)
			.endModify();
		return 0;
	}

	/**
	 * Puts every screen field back to its start value, creates the default font from a bundled TTF
	 * file and builds the font label. MAIN calls it directly, before the window exists.
	 */
	private final int SET_INITIAL_VALUE ( ) throws GotoException {
		// Starting text is "VS", the size is 50 and the colours are 585DC1 text, FFFFFF background
		// and C4DCF3 gradient, each copied as six raw bytes.
		DEFAULT_TEXT.moveTo(P_TEXT);
		/**
		* 1 = circle 2 = square
		*/
		P_SHAPE.set(1L);
		P_SIZE.set(50L);
		Factory.cp( 
			DEFAULT_TEXT_HEX.getMemory(),
			COLOR_TEXT_HEX.getMemory(),0,
			6);
		Factory.cp( 
			DEFAULT_BACK_HEX.getMemory(),
			COLOR_BACK_HEX.getMemory(),0,
			6);
		Factory.cp( 
			DEFAULT_GRADIENT_HEX.getMemory(),
			COLOR_GRADIENT_HEX.getMemory(),0,
			6);
		// Gradient mode is the default, so the label and V_GRADIENT are set to match P_COLOR_TYPE
		// 2 below.
		GRADIENT_1_LABEL_TEXT.moveTo(TITLE_LBL_COLOR);
		V_GRADIENT.set(1L);
		/**
		* 1 = color 2 = gradient
		*/
		P_COLOR_TYPE.set(2L);
		// Starting orientation is the first combo item, which GENERATE_IMAGE turns into code 0.
		ORIENT_N_TO_S.moveTo(ORIENTATION);
		W_ORIENTATION.setZero();
		/**
		* default font
		*/
		try { 
			// w$createfont receives the font file path by value and returns the font name in
			// FONT_NAME. Its return code is stored but not tested here.
			RETURN_CODE.set(Factory.call("w$createfont", null, new Object[] { DEFAULT_FONT_FILE.byVal(), FONT_NAME.byRef() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}

		// Every WFONT-DATA field is reset so that nothing from an earlier font carries into the
		// W$FONT call. Then the device is filled with zero bytes, the name is copied and the size
		// is set to 12.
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
		NULL_BYTE_LITERAL.moveTo(WFONT_DEVICE);
		FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(12L);
		// LOAD_FONT_FROM_NAME turns WFONT-DATA into H_FONT, and CHANGE_FONT_LABEL must follow
		// because it reads H_FONT's handle type.
		LOAD_FONT_FROM_NAME();
		CHANGE_FONT_LABEL();
		return 0;
	}

	/**
	 * Builds H_FONT from the current WFONT-DATA through W$FONT operation 101. The old handle is
	 * destroyed first only when Functions.handleType reports 3 for it.
	 */
	private final int LOAD_FONT_FROM_NAME ( ) throws GotoException {
		if (Functions.handleType(H_FONT).num().compareTo(
			NUM_3.theValue) == 0) {
			ScrFactory.getGUIEnviroment().destroy(H_FONT);
		}
		// WFONT-DEVICE is refilled with zero bytes on every call, since a W$FONT call may have
		// written it.
		NULL_BYTE_LITERAL.moveTo(WFONT_DEVICE);
		try { 
			RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { NUM_101.byVal(), H_FONT.byRef(), WFONT_DATA.byRef() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}

		return 0;
	}

	/**
	 * Opens the font choice through W$FONT operation 2, starting from FONT_NAME. FONT_NAME is set
	 * only by SET_INITIAL_VALUE, so every choice starts from that name and not from the previous
	 * pick.
	 */
	private final int CHANGE_FONT ( ) throws GotoException {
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
		NULL_BYTE_LITERAL.moveTo(WFONT_DEVICE);
		FONT_NAME.moveTo(WFONT_NAME);
		try { 
			RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { NUM_2.byVal(), H_FONT.byRef(), WFONT_DATA.byRef() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}

		// Only a return code of 1 rebuilds H_FONT from the chosen WFONT-DATA and refreshes the
		// label. Any other result keeps the old font and label.
		if (RETURN_CODE.tolong() == NUM_1.theValue.lnUnscValue) {
			LOAD_FONT_FROM_NAME();
			CHANGE_FONT_LABEL();
			// The new title is pushed to the label explicitly, because the window is already
			// displayed at this point.
			ScrFactory.getGUIEnviroment().modifyControl(LBL_FONT_NAME)
				.modifyTitle(TITLE_FONT_NAME)
				.endModify();
		}
		return 0;
	}

	/**
	 * Rebuilds the font label. For a name "Serif", size 12 and bold 1 it gives "Serif 12 bold";
	 * when H_FONT's handle type is not 3, it gives "Not Loaded".
	 */
	private final int CHANGE_FONT_LABEL ( ) throws GotoException {
		// The title is cleared first because each STRING below appends after what is already
		// there.
		TITLE_FONT_NAME.defaultInitialize();
		if (Functions.handleType(H_FONT).num().compareTo(
			NUM_3.theValue) == 0) {
			WFONT_SIZE.moveTo(ED_FONT_SIZE);
			// WFONT-NAME is delimited by its first space, so only the part of a name before any
			// space appears. The size comes from ED-FONT-SIZE trimmed, turning "  12" into "12".
			TITLE_FONT_NAME.stringByte( 
				new CobolVar[] { WFONT_NAME, SPACE_TEXT, Functions.trim(ED_FONT_SIZE)}, new CobolVar[] { SPACE_FIGURATIVE, null, null }, 
				new boolean[] { true, false, false}, null,false);
			// The bold and italic suffixes are appended only when those states equal 1, after the
			// whole title so far (name and size).
			if (WFONT_BOLD_STATE.tolong() == NUM_1.theValue.lnUnscValue) {
				TITLE_FONT_NAME.stringByte( 
					new CobolVar[] { TITLE_FONT_NAME, BOLD_SUFFIX}, new CobolVar[] { null, null }, 
					new boolean[] { true, false}, null,false);
			}
			if (WFONT_ITALIC_STATE.tolong() == NUM_1.theValue.lnUnscValue) {
				TITLE_FONT_NAME.stringByte( 
					new CobolVar[] { TITLE_FONT_NAME, ITALIC_SUFFIX}, new CobolVar[] { null, null }, 
					new boolean[] { true, false}, null,false);
			}
		}
		else {
			NOT_LOADED_TEXT.moveTo(TITLE_FONT_NAME);
		}
		return 0;
	}

	/**
	 * Converts WRK-COLOR-HEX into one negative number: R×65536 + G×256 + B, then times -1. For
	 * "585DC1": 88×65536 + 93×256 + 193 = 5791169, so WRK-COLOR becomes -5791169; "FFFFFF" gives
	 * -16777215.
	 */
	private final int CALCULATE_COLOR ( ) throws GotoException {
		// Each two-character channel is converted by Functions.hex2Dec into a three-digit display
		// number from 0 to 255.
		Functions.hex2Dec(WRK_HEX_R).moveTo(WRK_R);
		Functions.hex2Dec(WRK_HEX_G).moveTo(WRK_G);
		Functions.hex2Dec(WRK_HEX_B).moveTo(WRK_B);
		WRK_COLOR.set((WRK_R.tolong() * WBITMAP_TEXT.NUM_65536.theValue.lnUnscValue + WRK_G.tolong() * WBITMAP_TEXT.NUM_256.theValue.lnUnscValue + WRK_B.tolong()
		) * WBITMAP_TEXT.NUM_MINUS_1.theValue.lnUnscValue, 0, false, false);
		return 0;
	}

	/**
	 * Applies the chosen colour type: value 1 hides the gradient-only controls and titles the
	 * colour label "Color:", and 2 shows them with "Gradient 1:". Other values change nothing but
	 * the redisplay.
	 */
	private final int SWITCH_COLOR_TYPE ( ) throws GotoException {
		switch (P_COLOR_TYPE.toint()) {
			case 1: 
				V_GRADIENT.setZero();
				COLOR_LABEL_TEXT.moveTo(TITLE_LBL_COLOR);
				break;
			case 2: 
				V_GRADIENT.set(1L);
				GRADIENT_1_LABEL_TEXT.moveTo(TITLE_LBL_COLOR);
				break;
			default:
		}
		// The MASK is redisplayed so that the new V_GRADIENT and TITLE_LBL_COLOR values take
		// effect on screen.
		ScrFactory.getGUIEnviroment().display(MASK)
			.endDisplay();
		return 0;
	}

	/**
	 * Frees the current bitmap through W$BITMAP operation 2, but only when Functions.handleType
	 * reports 7 for H_IMAGE_ICON. GENERATE_IMAGE and MAIN's exit path both rely on it.
	 */
	private final int DESTROY_BITMAP ( ) throws GotoException {
		if (Functions.handleType(H_IMAGE_ICON).num().compareTo(
			NUM_7.theValue) == 0) {
			try { 
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { NUM_2.byVal(), H_IMAGE_ICON.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}

		}
		return 0;
	}

	/**
	 * Event procedure run for window events. Event type 1 sets CLOSE_WIN. Event type 16415 also
	 * sets EVENT-ACTION to 7 before setting CLOSE_WIN. The accept loop in MAIN ends once it sees
	 * CLOSE_WIN at 1.
	 */
	private final int WIN_EVT ( ) throws GotoException {
		if (EVENT_TYPE.num().compareTo(
			NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		}
		else {
			if (EVENT_TYPE.num().compareTo( 
				NUM_16415.theValue) == 0) {
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
			}
		}
		return 0;
	}

	/**
	 * Builds the source path and opens it with TEXTVIEWER. The base path and "s-routines" are each
	 * cut at their first space, so a base of "/src/" gives "/src/s-routines/WBITMAP-TEXT.cbl". No
	 * separator is inserted after the base path.
	 */
	private final int VIEW_SORG ( ) throws GotoException {
		COMMAND.defaultInitialize();
		COMMAND.stringByte( 
			new CobolVar[] { BASE_SORG_PATH, S_ROUTINES_DIR, SOURCE_FILE_SUFFIX}, new CobolVar[] { SPACE_FIGURATIVE, SPACE_FIGURATIVE, null }, 
			new boolean[] { true, false, false}, null,false);
		try { 
			// Runs TEXTVIEWER with COMMAND by reference and puts its result in RETURN_CODE; a call
			// overflow is rethrown wrapped.
			Factory.callRun("TEXTVIEWER", null, new CobolVar[] { COMMAND.byRef() }, RETURN_CODE);
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}

		return 0;
	}

	/**
	 * Instance field, so Java initializes it before the constructor body runs, where it serves as
	 * WFONT-DEVICE's initial value.
	 */
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(
		false);
	final static PicX GRADIENT_1_LABEL_TEXT = Factory.getStrLiteral(
		"Gradient 1:");
	final static PicX GENERATE_TEXT = Factory.getStrLiteral(
		"Generate");
	final static PicX ORIENT_SOUTH_TO_NORTH = Factory.getStrLiteral(
		"south to north");
	final static PicX COLORS_TEXT = Factory.getStrLiteral(
		"Colors");
	final static PicX BACKGROUND_TYPE_TEXT = Factory.getStrLiteral(
		"background type:");
	final static PicX VIEW_SOURCE_TEXT = Factory.getStrLiteral(
		"View &Source [F2]");
	final static PicX ORIENTATION_LABEL_TEXT = Factory.getStrLiteral(
		"Orientation:");
	final static PicX SHAPE_LABEL_TEXT = Factory.getStrLiteral(
		"Shape:");
	/**
	 * Colour number passed to CB_ORIENTATION's setColor.
	 */
	final static NumericVar NUM_513 = Factory.getNumLiteral(
		513, 3, 0, false);
	final static NumericVar NUM_50 = Factory.getNumLiteral(
		50, 2, 0, false);
	final static PicX CIRCLE_TEXT = Factory.getStrLiteral(
		"Circle");
	final static PicX HEX_FILTER_PATTERN = Factory.getStrLiteral(
		"^[0-9a-fA-F]+$");
	/**
	 * Relative path of the font file that SET_INITIAL_VALUE hands to w$createfont.
	 */
	final static PicX DEFAULT_FONT_FILE = Factory.getStrLiteral(
		"files/times.ttf");
	final static NumericVar NUM_10 = Factory.getNumLiteral(
		10, 2, 0, false);
	/**
	 * Used both as GRD-OR's initial value and as the factor that makes CALCULATE_COLOR's result
	 * negative.
	 */
	final static NumericVar NUM_MINUS_1 = Factory.getNumLiteral(
		-1, 1, 0, false);
	final static NumericVar NUM_15 = Factory.getNumLiteral(
		15, 2, 0, false);
	final static PicX SPACE_TEXT = Factory.getStrLiteral(
		" ");
	final static NumericVar NUM_16 = Factory.getNumLiteral(
		16, 2, 0, false);
	final static PicX HOME_SOURCE_ENV_NAME = Factory.getStrLiteral(
		"home_source");
	final static NumericVar NUM_17 = Factory.getNumLiteral(
		17, 2, 0, false);
	final static NumericVar NUM_18 = Factory.getNumLiteral(
		18, 2, 0, false);
	final static NumericVar NUM_19 = Factory.getNumLiteral(
		19, 2, 0, false);
	/**
	 * The red channel multiplier in CALCULATE_COLOR; NUM_256 further down is the green one.
	 */
	final static NumericVar NUM_65536 = Factory.getNumLiteral(
		65536, 5, 0, false);
	final static PicX GRADIENT_TEXT = Factory.getStrLiteral(
		"Gradient");
	final static PicX FONT_LABEL_TEXT = Factory.getStrLiteral(
		"Font:");
	final static NumericVar NUM_0 = Factory.getNumLiteral(
		0, 1, 0, false);
	final static NumericVar NUM_1 = Factory.getNumLiteral(
		1, 1, 0, false);
	final static NumericVar NUM_2 = Factory.getNumLiteral(
		2, 1, 0, false);
	final static PicX ORIENT_NE_TO_SW = Factory.getStrLiteral(
		"northeast to southwest");
	final static NumericVar NUM_3 = Factory.getNumLiteral(
		3, 1, 0, false);
	final static PicX DEFAULT_TEXT = Factory.getStrLiteral(
		"VS");
	final static NumericVar NUM_4 = Factory.getNumLiteral(
		4, 1, 0, false);
	/**
	 * The third argument counts decimal places, so 12 with one decimal is 1.2. NUM_1_5, NUM_9_5
	 * and the other split names below follow the same rule, for example 115 with one decimal is
	 * 11.5.
	 */
	final static NumericVar NUM_1_2 = Factory.getNumLiteral(
		12, 1, 1, false);
	final static NumericVar NUM_6 = Factory.getNumLiteral(
		6, 1, 0, false);
	final static NumericVar NUM_7 = Factory.getNumLiteral(
		7, 1, 0, false);
	final static NumericVar NUM_1_5 = Factory.getNumLiteral(
		15, 1, 1, false);
	final static NumericVar NUM_8 = Factory.getNumLiteral(
		8, 1, 0, false);
	final static NumericVar NUM_62 = Factory.getNumLiteral(
		62, 2, 0, false);
	final static PicX WINDOW_TITLE_TEXT = Factory.getStrLiteral(
		"W$BITMAP Routine");
	final static NumericVar NUM_20 = Factory.getNumLiteral(
		20, 2, 0, false);
	final static PicX SIZE_LABEL_TEXT = Factory.getStrLiteral(
		"Size in Pixel:");
	final static NumericVar NUM_21 = Factory.getNumLiteral(
		21, 2, 0, false);
	final static NumericVar NUM_65 = Factory.getNumLiteral(
		65, 2, 0, false);
	final static NumericVar NUM_9_5 = Factory.getNumLiteral(
		95, 1, 1, false);
	final static PicX ORIENT_N_TO_S = Factory.getStrLiteral(
		"north to south");
	final static NumericVar NUM_23 = Factory.getNumLiteral(
		23, 2, 0, false);
	final static PicX NOT_LOADED_TEXT = Factory.getStrLiteral(
		"Not Loaded");
	final static NumericVar NUM_68 = Factory.getNumLiteral(
		68, 2, 0, false);
	final static NumericVar NUM_25 = Factory.getNumLiteral(
		25, 2, 0, false);
	final static NumericVar NUM_26 = Factory.getNumLiteral(
		26, 2, 0, false);
	final static NumericVar NUM_27 = Factory.getNumLiteral(
		27, 2, 0, false);
	final static PicX GRADIENT_2_LABEL_TEXT = Factory.getStrLiteral(
		"Gradient 2:");
	final static PicX DEFAULT_BACK_HEX = Factory.getStrLiteral(
		"FFFFFF");
	final static PicX EXIT_TEXT = Factory.getStrLiteral(
		"Exit");
	final static PicX ORIENT_NW_TO_SE = Factory.getStrLiteral(
		"northwest to southeast");
	/**
	 * Carriage return and line feed, used to split the failed-image message into two lines.
	 */
	final static PicX CRLF = Factory.getStrLiteral(
		new byte[] { 13, 10});
	final static PicX DEFAULT_TEXT_HEX = Factory.getStrLiteral(
		"585DC1");
	final static PicX SOURCE_FILE_SUFFIX = Factory.getStrLiteral(
		"/WBITMAP-TEXT.cbl");
	final static PicX ITALIC_SUFFIX = Factory.getStrLiteral(
		" italic");
	final static NumericVar NUM_256 = Factory.getNumLiteral(
		256, 3, 0, false);
	final static PicX COLOR_TEXT = Factory.getStrLiteral(
		"Color");
	final static NumericVar NUM_16415 = Factory.getNumLiteral(
		16415, 5, 0, false);
	final static NumericVar NUM_70 = Factory.getNumLiteral(
		70, 2, 0, false);
	final static PicX SQUARE_TEXT = Factory.getStrLiteral(
		"Square");
	final static NumericVar NUM_30 = Factory.getNumLiteral(
		30, 2, 0, false);
	final static PicX DEFAULT_GRADIENT_HEX = Factory.getStrLiteral(
		"C4DCF3");
	final static PicX CHANGE_FONT_TEXT = Factory.getStrLiteral(
		"Change font");
	final static NumericVar NUM_35 = Factory.getNumLiteral(
		35, 2, 0, false);
	final static PicX TEXT_LABEL_TEXT = Factory.getStrLiteral(
		"Text:");
	final static PicX S_ROUTINES_DIR = Factory.getStrLiteral(
		"s-routines");
	final static PicX ORIENT_SW_TO_NE = Factory.getStrLiteral(
		"southwest to northeast");
	/**
	 * Figurative SPACE, used as the delimiter in the STRING statements of CHANGE_FONT_LABEL and
	 * VIEW_SORG.
	 */
	final static PicX SPACE_FIGURATIVE = Factory.getFigurativeSpace();
	final static NumericVar NUM_11_5 = Factory.getNumLiteral(
		115, 2, 1, false);
	final static PicX COLOR_LABEL_TEXT = Factory.getStrLiteral(
		"Color:");
	final static NumericVar NUM_101 = Factory.getNumLiteral(
		101, 3, 0, false);
	final static PicX ORIENT_SE_TO_NW = Factory.getStrLiteral(
		"southeast to northwest");
	final static NumericVar NUM_102 = Factory.getNumLiteral(
		102, 3, 0, false);
	final static NumericVar NUM_103 = Factory.getNumLiteral(
		103, 3, 0, false);
	final static PicX ORIENT_E_TO_W = Factory.getStrLiteral(
		"east to west");
	final static PicX ORIENT_W_TO_E = Factory.getStrLiteral(
		"west to east");
	final static PicX BOLD_SUFFIX = Factory.getStrLiteral(
		" bold");
	final static NumericVar NUM_6_1 = Factory.getNumLiteral(
		61, 1, 1, false);
	final static NumericVar NUM_40 = Factory.getNumLiteral(
		40, 2, 0, false);
	final static NumericVar NUM_15_5 = Factory.getNumLiteral(
		155, 2, 1, false);
	final static NumericVar NUM_13_5 = Factory.getNumLiteral(
		135, 2, 1, false);
	final static NumericVar NUM_11_6 = Factory.getNumLiteral(
		116, 2, 1, false);
	/**
	 * Final field without an initializer, so Java requires the constructor to assign it.
	 */
	final LiteralAll NULL_BYTE_LITERAL;

	static {
		// A NoSuchMethodError from checkCompileFlags is caught and ignored, so class loading
		// continues without the check.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (java.lang.NoSuchMethodError e) {
		}
		// Filled once when the class loads, before any instance is built.
		CLASS_UID = new byte[] { 115, 120, 118, 113, 118, 116, 115, 112, 115, 114, 115, 121, 115, 120, 115, 118, 114,
			124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115,
			121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
	}
}
