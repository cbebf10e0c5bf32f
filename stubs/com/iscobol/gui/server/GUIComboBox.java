// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a combo box (stands in
// for the runtime class com.iscobol.gui.server.GUIComboBox), a Swing combo of the items the program
// adds; DROP-DOWN lets the user type. Its value is the chosen (or typed) text; with
// NOTIFY-SELCHANGE a change sends event 4099. Items may carry images (BITMAP-NUMBER of the
// strip BITMAP-HANDLE) and colours.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

public class GUIComboBox extends BaseGUIControl {
	public static final int SELCHANGE = 4099;

	private final DefaultComboBoxModel<String> items = new DefaultComboBoxModel<>();
	private final Map<Integer, Color> bg = new HashMap<>(), fg = new HashMap<>();
	private final Map<Integer, Integer> bitmap = new HashMap<>();
	private JComboBox<String> combo;
	private CobolVar from;
	private int[] at;
	private boolean adjusting;
	private String committed = "", shown;

	public GUIComboBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	public BaseGUIControl setFrom(CobolVar v) {
		from = v;
		return this;
	}

	@Override
	protected JComponent create() {
		for (Object o : propList("ITEM-TO-ADD"))
			items.addElement(str(o));
		items.setSelectedItem(null);
		combo = new JComboBox<>(items);
		combo.setEditable(hasStyle("DROP-DOWN"));
		if (lines != null) {
			// LINES is the height of the drop-down list; the box keeps its own
			combo.setMaximumRowCount(Math.max(1, (int) dbl(lines)));
			lines = null;
		}
		String hint = str(prop("PLACEHOLDER"));
		combo.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
				super.getListCellRendererComponent(l, v == null ? hint : str(v), i, s, f);
				setIcon(icon(i < 0 ? combo.getSelectedIndex() : i));
				if (!s && bg.containsKey(i))
					setBackground(bg.get(i));
				if (!s && fg.containsKey(i))
					setForeground(fg.get(i));
				return this;
			}
		});
		combo.addActionListener(e -> {
			if (!adjusting && "comboBoxChanged".equals(e.getActionCommand()))
				changed();
		});
		if (combo.isEditable())
			combo.getEditor().getEditorComponent().addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					changed();
				}
			});
		return combo;
	}

	/** Image BITMAP-NUMBER of item i from the strip BITMAP-HANDLE (images BITMAP-WIDTH wide). */
	private javax.swing.Icon icon(int i) {
		Integer n = bitmap.get(i);
		java.awt.Image img = n == null ? null : GUIBitmap.image(prop("BITMAP-HANDLE"));
		if (img == null)
			return null;
		int h = img.getHeight(null), w = prop("BITMAP-WIDTH") != null ? num(prop("BITMAP-WIDTH")) : h;
		if (w <= 0 || n * w > img.getWidth(null))
			return null;
		java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		b.getGraphics().drawImage(img, -(n - 1) * w, 0, null);
		return new javax.swing.ImageIcon(b);
	}

	/** The user chose or typed a new value. */
	private void changed() {
		String t = text();
		if (t.equals(committed))
			return;
		committed = t;
		if (hasStyle("NOTIFY-SELCHANGE"))
			postEvent(SELCHANGE, combo.getSelectedIndex() + 1, 0, false);
	}

	private String text() {
		if (combo.isEditable()) {
			Object t = ((JTextComponent) combo.getEditor().getEditorComponent()).getText();
			return str(t);
		}
		return str(combo.getSelectedItem());
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		CobolVar v = using != null ? using : from;
		if (v == null || str(v).equals(shown))
			return;
		adjusting = true;
		String s = shown = str(v);
		for (int i = 0; i < items.getSize(); i++)
			if (str(items.getElementAt(i)).equals(s))
				s = items.getElementAt(i);
		combo.setSelectedItem(s.isEmpty() ? null : s);
		committed = text();
		adjusting = false;
	}

	@Override
	protected void fromScreen() {
		if (using != null)
			using.set(text());
	}

	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		if (using != null)
			return super.getUsing(dest, table);
		dest.set(GUIGrid.onEdt(() -> combo == null ? str(from) : text()));
		return this;
	}

	@Override
	public BaseGUIControl at(int... idx) {
		at = idx;
		return this;
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		int[] a = at;
		at = null;
		String text = v instanceof CobolVar ? v.toString() : str(v);
		switch (p.toUpperCase()) {
		case "ITEM-TO-ADD":
			edt(() -> {
				adjusting = true;
				Object sel = items.getSelectedItem();
				items.addElement(str(text));
				// the value shown before its item was in the list is selected once it is
				items.setSelectedItem(sel == null && str(text).equals(shown) ? str(text) : sel);
				adjusting = false;
			});
			return this;
		case "RESET-LIST":
			edt(() -> {
				adjusting = true;
				items.removeAllElements();
				adjusting = false;
			});
			return this;
		case "BITMAP-NUMBER":
			bitmap.put(a != null ? a[0] - 1 : items.getSize() - 1, num(v));
			return this;
		case "ITEM-BACKGROUND-COLOR-RGB":
			bg.put(a != null ? a[0] - 1 : items.getSize() - 1, new Color(num(v)));
			return this;
		case "ITEM-FOREGROUND-COLOR-RGB":
			fg.put(a != null ? a[0] - 1 : items.getSize() - 1, new Color(num(v)));
			return this;
		default:
			return super.modifyProp(p, v);
		}
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("VALUE"))
			return GUIGrid.onEdt(() -> combo == null ? "" : text());
		return super.inquire(p);
	}
}
