// Part of the stand-in for the runtime's library (com.iscobol.rts.lib): the CBL_ routines on the
// character screen of the current window (CBL_CLEAR_SCR, CBL_GET_SCR_SIZE, CBL_READ_SCR_CHARS,
// CBL_WRITE_SCR_CHARS, CBL_WRITE_SCR_N_CHAR, CBL_READ_SCR_CHATTRS, CBL_WRITE_SCR_CHATTRS,
// CBL_WRITE_SCR_N_CHATTR). A position is 2 bytes, row and column from 0; text runs on into the
// next rows. The screen is what the DISPLAYs of text left in the window, later ones over earlier
// ones; an attribute byte is 0x07 normal, 0x70 REVERSE, 0x0F HIGHLIGHT, 0x08 LOWLIGHT, 0x01 UNDERLINE.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.item;
import static com.iscobol.rts.lib.CblFileRoutines.num;
import static com.iscobol.rts.lib.CblFileRoutines.rc;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.gui.server.GUITerminalDisplay;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.util.Arrays;
import javax.swing.JLabel;

public final class CblScreenRoutines {
	static final String[] STYLES = { "REVERSE", "HIGHLIGHT", "LOWLIGHT", "UNDERLINE" };
	static final byte[] ATTRS = { 0x70, 0x0F, 0x08, 0x01 };
	static final byte NORMAL = 0x07;

	private CblScreenRoutines() {
	}

	public static void register() {
		Routines.register("CBL_GET_SCR_SIZE", a -> {
			GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
			if (w == null || item(a, 1) == null)
				return rc(1);
			item(a, 0).set((long) rows(w));
			item(a, 1).set((long) cols(w));
			return rc(0);
		});
		// CBL_CLEAR_SCR(character, attribute)
		Routines.register("CBL_CLEAR_SCR", a -> {
			GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
			if (w == null)
				return rc(1);
			for (BaseGUIControl c : w.shownControls())
				ScrFactory.getGUIEnviroment().destroy(c);
			int ch = (int) num(a, 0);
			if (ch != 0 && ch != ' ')
				write(w, 0, fill(ch, rows(w) * cols(w)), fill(attr(item(a, 1)), rows(w) * cols(w)));
			return rc(0);
		});
		// CBL_READ_SCR_CHARS(position, characters, length), CBL_READ_SCR_CHATTRS(position, characters, attributes, length)
		Routines.register("CBL_READ_SCR_CHARS", a -> read(a, item(a, 1), null, item(a, 2)));
		Routines.register("CBL_READ_SCR_CHATTRS", a -> read(a, item(a, 1), item(a, 2), item(a, 3)));
		Routines.register("CBL_WRITE_SCR_CHARS", a -> write(a, bytes(item(a, 1), item(a, 2)), null));
		Routines.register("CBL_WRITE_SCR_CHATTRS", a -> write(a, bytes(item(a, 1), item(a, 3)), bytes(item(a, 2), item(a, 3))));
		// CBL_WRITE_SCR_N_CHAR(position, character, count), CBL_WRITE_SCR_N_CHATTR(position, character, attribute, count)
		Routines.register("CBL_WRITE_SCR_N_CHAR", a -> write(a, fill((int) num(a, 1), (int) num(a, 2)), null));
		Routines.register("CBL_WRITE_SCR_N_CHATTR",
				a -> write(a, fill((int) num(a, 1), (int) num(a, 3)), fill(attr(item(a, 2)), (int) num(a, 3))));
	}

	static int rows(GUIDisplayWindow w) {
		return w.height(25 * BaseGUIControl.CELL_H) / BaseGUIControl.CELL_H;
	}

	static int cols(GUIDisplayWindow w) {
		return w.width(80 * BaseGUIControl.CELL_W) / BaseGUIControl.CELL_W;
	}

	static byte[] fill(int b, int n) {
		byte[] r = new byte[Math.max(0, n)];
		Arrays.fill(r, (byte) b);
		return r;
	}

	static byte attr(CobolVar v) {
		return v == null || v.length() == 0 ? NORMAL : v.getMemory()[v.getOffset()];
	}

	/** The first length bytes of an item. */
	static byte[] bytes(CobolVar v, CobolVar length) {
		if (v == null)
			return new byte[0];
		return Arrays.copyOf(v.getBytes(), (int) Math.max(0, Math.min(v.length(), length == null ? 0 : length.tolong())));
	}

	/** The cell (from 0) where a position item points, or -1. */
	static int cell(GUIDisplayWindow w, CobolVar pos) {
		if (w == null || pos == null || pos.length() < 2)
			return -1;
		byte[] m = pos.getMemory();
		int row = m[pos.getOffset()] & 0xff, col = m[pos.getOffset() + 1] & 0xff;
		return row < rows(w) && col < cols(w) ? row * cols(w) + col : -1;
	}

	static Object read(Object[] a, CobolVar chars, CobolVar attrs, CobolVar length) {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		int start = cell(w, item(a, 0));
		if (start < 0 || chars == null || length == null)
			return rc(1);
		int n = (int) Math.min(length.tolong(), Math.min(chars.length(), rows(w) * cols(w) - start));
		byte[] c = fill(' ', n), at = fill(NORMAL, n);
		int cols = cols(w);
		for (BaseGUIControl b : w.shownControls()) {
			if (!(b instanceof GUITerminalDisplay) || !(b.getComponent() instanceof JLabel))
				continue;
			String t = ((JLabel) b.getComponent()).getText();
			int wide = Math.max(t.length(), b.width(-1) / BaseGUIControl.CELL_W);
			int at0 = ((int) b.lineCells() - 1) * cols + (int) b.colCells() - 1 - start;
			byte style = NORMAL;
			for (int s = 0; s < STYLES.length; s++)
				if (b.hasStyle(STYLES[s]))
					style = ATTRS[s];
			for (int i = 0; i < wide; i++)
				if (at0 + i >= 0 && at0 + i < n) {
					c[at0 + i] = i < t.length() ? (byte) t.charAt(i) : (byte) ' ';
					at[at0 + i] = style;
				}
		}
		chars.sub(1, n).setBytes(c);
		if (attrs != null)
			attrs.sub(1, Math.min(n, attrs.length())).setBytes(at);
		return rc(0);
	}

	static Object write(Object[] a, byte[] chars, byte[] attrs) {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		int start = cell(w, item(a, 0));
		if (start < 0)
			return rc(1);
		write(w, start, Arrays.copyOf(chars, Math.min(chars.length, rows(w) * cols(w) - start)), attrs);
		return rc(0);
	}

	/** Displays the characters from a cell on, a piece for each row and attribute. */
	static void write(GUIDisplayWindow w, int start, byte[] chars, byte[] attrs) {
		int cols = cols(w);
		for (int i = 0; i < chars.length;) {
			int p = start + i, j = i + 1;
			byte at = attrs != null && i < attrs.length ? attrs[i] : NORMAL;
			while (j < chars.length && (start + j) % cols != 0 && (attrs == null || j >= attrs.length || attrs[j] == at))
				j++;
			BaseGUIControl d = ScrFactory.getGUITerminalDisplay(PicX.valueOf(Arrays.copyOfRange(chars, i, j)))
					.setAtLine(p / cols + 1).setAtColumn(p % cols + 1);
			for (int s = 0; s < STYLES.length; s++)
				if (at == ATTRS[s])
					d.setStyle(STYLES[s]);
			ScrFactory.getGUIEnviroment().display((Object) w, d);
			i = j;
		}
	}
}
