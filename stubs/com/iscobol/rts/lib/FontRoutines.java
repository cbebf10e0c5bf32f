// Stand-in for the runtime's font and colour routines (com.iscobol.rts.lib): W$CREATEFONT (a
// TrueType or OpenType font file made known by its name), W$FONT (a font from a name and size, its
// description, the font chooser) and W$PALETTE (the colours of the palette and the colour chooser).
// A font is a java.awt.Font kept behind a handle.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;
import static com.iscobol.rts.lib.BitmapRoutines.num;
import static com.iscobol.rts.lib.BitmapRoutines.object;
import static com.iscobol.rts.lib.BitmapRoutines.rc;
import static com.iscobol.rts.lib.BitmapRoutines.text;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;
import com.iscobol.types.NumericVar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.TextAttribute;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public final class FontRoutines {
	/** the fonts under files/ that stand in for faces not installed */
	private static final Map<String, Font> FILES = new java.util.concurrent.ConcurrentHashMap<>();

	private FontRoutines() {
	}

	public static void register() {
		Routines.register("W$CREATEFONT", FontRoutines::createFont);
		Routines.register("W$FONT", FontRoutines::font);
		Routines.register("W$PALETTE", FontRoutines::palette);
	}

	/**
	 * W$CREATEFONT (file, name): makes the font of the file known to the screens, so that W$FONT
	 * finds it by the family name it puts into the name item. 0, or -1 when the file is no font.
	 */
	private static Object createFont(Object[] a) {
		try {
			Font f = Font.createFont(Font.TRUETYPE_FONT, new File(text(arg(a, 0))));
			GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(f);
			if (arg(a, 1) instanceof CobolVar)
				((CobolVar) arg(a, 1)).set(f.getFamily());
			return rc(0);
		} catch (java.awt.FontFormatException | java.io.IOException e) {
			return rc(-1);
		}
	}

	// ---- W$FONT (handle, WFONT-DATA: name @4 33 bytes, size @38, bold @39, italic @40,
	// underline @41, strike-out @42, all COMP-X bytes): 101 makes the font the data describes
	// (0), 106 describes the font of the handle (0, or -1 when it holds none), 2 is the chooser.

	private static Object font(Object[] a) {
		CobolVar d = arg(a, 2) instanceof CobolVar ? (CobolVar) arg(a, 2) : null;
		if (d == null || d.length() < 43)
			return rc(-1);
		switch ((int) num(arg(a, 0))) {
		case 101:
			if (!(arg(a, 1) instanceof NumericVar))
				return rc(-1);
			((NumericVar) arg(a, 1)).setId(fontOf(d));
			return rc(0);
		case 106:
			Object f = object(arg(a, 1));
			if (!(f instanceof Font))
				return rc(-1);
			describe((Font) f, d);
			return rc(0);
		case 2:
			return rc(choose(d) ? 1 : 0);
		default:
			return rc(-1);
		}
	}

	static int b(CobolVar d, int off) {
		return d.getMemory()[d.getOffset() + off] & 0xff;
	}

	/** The font that a description names. */
	static Font fontOf(CobolVar d) {
		String name = Mem.str(d.getMemory(), d.getOffset() + 4, 33).trim();
		int style = (b(d, 39) != 0 ? Font.BOLD : 0) | (b(d, 40) != 0 ? Font.ITALIC : 0);
		Font f = face(name.isEmpty() ? Font.DIALOG : name, style, b(d, 38) == 0 ? 12 : b(d, 38));
		Map<TextAttribute, Object> at = new HashMap<>();
		if (b(d, 41) != 0)
			at.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		if (b(d, 42) != 0)
			at.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
		return at.isEmpty() ? f : f.deriveFont(at);
	}

	/**
	 * A face by its name, for the screens and the printer: the installed one; else the font under
	 * files/ that stands in for it (cour.ttf for Courier New, times.ttf for Times New Roman); else
	 * the logical Monospaced, Serif or SansSerif font that its name suggests.
	 */
	static Font face(String name, int style, float size) {
		Font f = new Font(name, style, 1);
		if (f.getFamily().equals(Font.DIALOG) && !name.equalsIgnoreCase(Font.DIALOG)) {
			String n = name.toLowerCase();
			String file = n.equals("courier new") ? "files/cour.ttf" : n.equals("times new roman") ? "files/times.ttf" : null;
			Font base = file == null ? null : FILES.computeIfAbsent(file, FontRoutines::load);
			String logical = n.matches(".*(mono|courier|console|fixed).*") ? Font.MONOSPACED
					: n.matches(".*(times|roman|georgia|garamond|cambria).*") || n.contains("serif") && !n.contains("sans")
							? Font.SERIF : Font.SANS_SERIF;
			f = base != null ? base.deriveFont(style) : new Font(logical, style, 1);
		}
		return f.deriveFont(size);
	}

	private static Font load(String file) {
		try {
			return Font.createFont(Font.TRUETYPE_FONT, new File(file));
		} catch (java.awt.FontFormatException | java.io.IOException e) {
			return null;
		}
	}

	/** Fills a description from a font. */
	static void describe(Font f, CobolVar d) {
		byte[] m = d.getMemory();
		int o = d.getOffset();
		byte[] name = Mem.bytes(String.format("%-33.33s", f.getFamily()));
		System.arraycopy(name, 0, m, o + 4, 33);
		m[o + 38] = (byte) Math.min(255, f.getSize());
		m[o + 39] = (byte) (f.isBold() ? 1 : 0);
		m[o + 40] = (byte) (f.isItalic() ? 1 : 0);
		Map<TextAttribute, ?> at = f.getAttributes();
		m[o + 41] = (byte) (TextAttribute.UNDERLINE_ON.equals(at.get(TextAttribute.UNDERLINE)) ? 1 : 0);
		m[o + 42] = (byte) (TextAttribute.STRIKETHROUGH_ON.equals(at.get(TextAttribute.STRIKETHROUGH)) ? 1 : 0);
		Mem.changed(m);
	}

	/**
	 * The font chooser: a dialog ("Font") with the families, the size, bold and italic, starting
	 * from the description; OK writes the choice into it (true), Cancel leaves it (false).
	 */
	static boolean choose(CobolVar d) {
		Font start = fontOf(d);
		boolean[] ok = new boolean[1];
		BaseGUIControl.edt(() -> {
			JList<String> families = new JList<>(
					GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
			families.setName("FONT-FAMILY");
			families.setSelectedValue(start.getFamily(), true);
			JSpinner size = new JSpinner(new SpinnerNumberModel(start.getSize(), 1, 255, 1));
			size.setName("FONT-SIZE");
			JCheckBox bold = new JCheckBox("Bold", start.isBold());
			JCheckBox italic = new JCheckBox("Italic", start.isItalic());
			JPanel south = new JPanel();
			south.add(size);
			south.add(bold);
			south.add(italic);
			JPanel p = new JPanel(new BorderLayout());
			p.add(new JScrollPane(families));
			p.add(south, BorderLayout.SOUTH);
			JOptionPane pane = new JOptionPane(p, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
			JDialog dlg = pane.createDialog(owner(), "Font");
			dlg.setName("FONT-CHOOSER");
			dlg.setVisible(true);
			dlg.dispose();
			if (Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue())
					&& families.getSelectedValue() != null) {
				describe(new Font(families.getSelectedValue(),
						(bold.isSelected() ? Font.BOLD : 0) | (italic.isSelected() ? Font.ITALIC : 0),
						(Integer) size.getValue()), d);
				ok[0] = true;
			}
		});
		return ok[0];
	}

	static java.awt.Window owner() {
		GUIDisplayWindow w = CobolGUIEnvironment.currentWindow();
		return w == null ? null : w.frame();
	}

	// ---- W$PALETTE (op, data: colour id @0, red @1, green @2, blue @3, COMP-X bytes)

	/**
	 * 3 reads a palette colour into the data, 4 sets it from the data (and the screens show it),
	 * both 0, or -1 for a number outside the palette; 6 lets the user choose a colour in a dialog
	 * ("Color") and puts it into the data: 1 when chosen, 0 when cancelled.
	 */
	private static Object palette(Object[] a) {
		CobolVar d = arg(a, 1) instanceof CobolVar ? (CobolVar) arg(a, 1) : null;
		if (d == null || d.length() < 4)
			return rc(-1);
		byte[] m = d.getMemory();
		int o = d.getOffset();
		switch ((int) num(arg(a, 0))) {
		case 3: {
			Color c = BaseGUIControl.paletteColor(b(d, 0));
			if (c == null)
				return rc(-1);
			put(d, c);
			return rc(0);
		}
		case 4:
			if (!BaseGUIControl.setPaletteColor(b(d, 0), new Color(b(d, 1), b(d, 2), b(d, 3))))
				return rc(-1);
			BaseGUIControl.edt(() -> {
				for (java.awt.Window w : java.awt.Window.getWindows())
					w.repaint();
			});
			return rc(0);
		case 6: {
			Color[] c = new Color[1];
			BaseGUIControl.edt(() -> c[0] = JColorChooser.showDialog(owner(), "Color",
					new Color(m[o + 1] & 0xff, m[o + 2] & 0xff, m[o + 3] & 0xff)));
			if (c[0] == null)
				return rc(0);
			put(d, c[0]);
			return rc(1);
		}
		default:
			return rc(-1);
		}
	}

	private static void put(CobolVar d, Color c) {
		byte[] m = d.getMemory();
		int o = d.getOffset();
		m[o + 1] = (byte) c.getRed();
		m[o + 2] = (byte) c.getGreen();
		m[o + 3] = (byte) c.getBlue();
		Mem.changed(m);
	}
}
