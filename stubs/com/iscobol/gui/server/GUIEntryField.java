// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): an entry field bound
// to its USING item (NUMERIC, MULTILINE, READ-ONLY, MAX-TEXT, UPPER, MIN-VAL, MAX-VAL, INPUT-FILTER,
// NOTIFY-CHANGE).
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class GUIEntryField extends BaseGUIControl {
	protected JTextComponent text;
	/** what the field last showed of its item, so that typed text stays until the item changes */
	protected String lastShown;

	public GUIEntryField(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	public GUIEntryField(String name, BaseGUIControl parent, CobolVar value) {
		this(name, parent);
		using = value;
	}

	public JTextComponent text() {
		return text;
	}

	@Override
	protected JComponent create() {
		if (hasStyle("MULTILINE")) {
			JTextArea a = new JTextArea();
			a.setName(name);
			text = a;
			return new JScrollPane(a);
		}
		JTextField f = new JTextField();
		f.addActionListener(e -> {
			BaseGUIControl def = defaultButton(window);
			if (def != null)
				def.postException(def.exceptionValue());
		});
		text = f;
		typing(f);
		return f;
	}

	/** the event of a NOTIFY-CHANGE field whose text the user changed */
	public static final int MSG_VALIDATE = 4100;

	/**
	 * UPPER (typed letters in upper case), NUMERIC (only digits, one sign and one decimal point), MAX-TEXT (at
	 * most so many characters), INPUT-FILTER (an edit whose text doesn't match it is refused), NOTIFY-CHANGE.
	 */
	private void typing(JTextField f) {
		int max = num(prop("MAX-TEXT"));
		boolean upper = hasStyle("UPPER"), numeric = hasStyle("NUMERIC");
		java.util.regex.Pattern filter = prop("INPUT-FILTER") == null ? null
				: java.util.regex.Pattern.compile(str(prop("INPUT-FILTER")));
		((javax.swing.text.AbstractDocument) f.getDocument()).setDocumentFilter(new javax.swing.text.DocumentFilter() {
			@Override
			public void replace(FilterBypass fb, int off, int len, String t, javax.swing.text.AttributeSet a)
					throws javax.swing.text.BadLocationException {
				javax.swing.text.Document d = fb.getDocument();
				String before = d.getText(0, off), after = d.getText(off + len, d.getLength() - off - len);
				if (t != null && upper)
					t = t.toUpperCase();
				if (t != null && numeric) {
					StringBuilder b = new StringBuilder();
					for (char c : t.toCharArray()) {
						String all = before + b + after;
						if (c >= '0' && c <= '9' || c == '.' && all.indexOf('.') < 0
								|| (c == '-' || c == '+') && all.indexOf('-') < 0 && all.indexOf('+') < 0)
							b.append(c);
					}
					t = b.toString();
				}
				if (t != null && max > 0)
					t = t.substring(0, Math.max(0, Math.min(t.length(), max - fb.getDocument().getLength() + len)));
				if (filter != null && !filter.matcher(before + (t == null ? "" : t) + after).find())
					return;
				super.replace(fb, off, len, t, a);
			}

			@Override
			public void remove(FilterBypass fb, int off, int len) throws javax.swing.text.BadLocationException {
				replace(fb, off, len, "", null);
			}

			@Override
			public void insertString(FilterBypass fb, int off, String t, javax.swing.text.AttributeSet a)
					throws javax.swing.text.BadLocationException {
				replace(fb, off, 0, t, a);
			}
		});
		if (hasStyle("NOTIFY-CHANGE"))
			f.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
				@Override
				public void insertUpdate(javax.swing.event.DocumentEvent e) {
					changed();
				}

				@Override
				public void removeUpdate(javax.swing.event.DocumentEvent e) {
					changed();
				}

				@Override
				public void changedUpdate(javax.swing.event.DocumentEvent e) {
				}

				// told once the change is whole; none when the field shows its item (the program set it)
				private void changed() {
					javax.swing.SwingUtilities.invokeLater(() -> {
						if (!text.getText().equals(shown()))
							postEvent(MSG_VALIDATE, 0, 0, false);
					});
				}
			});
	}

	/** MODIFY ... CURSOR n: the caret goes after the n-th character. */
	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		if (p.equalsIgnoreCase("CURSOR") && text != null) {
			int n = num(v);
			edt(() -> text.setCaretPosition(Math.max(0, Math.min(n, text.getDocument().getLength()))));
			return this;
		}
		return super.modifyProp(p, v);
	}

	private static BaseGUIControl defaultButton(GUIDisplayWindow w) {
		if (w != null)
			for (BaseGUIControl b : w.shown)
				if (b instanceof GUIPushButton && b.hasStyle("DEFAULT-BUTTON"))
					return b;
		return null;
	}

	/** The text the item shows: numbers without leading zeros, text without trailing spaces. */
	protected String shown() {
		if (using instanceof NumericVar)
			return ((NumericVar) using).num().bigDecimalValue().toPlainString();
		return str(using);
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		if (!(component.getFont() instanceof javax.swing.plaf.UIResource)) // the FONT set on a MULTILINE's scroll pane
			text.setFont(component.getFont());
		if (prop("BITMAP-HANDLE") != null && !hasStyle("MULTILINE"))
			text.setBorder(javax.swing.BorderFactory.createCompoundBorder(
					javax.swing.UIManager.getBorder("TextField.border"), new Icons()));
		text.setEditable(!hasStyle("READ-ONLY"));
		applyColors(text);
		if (using != null) {
			String s = shown();
			if (!s.equals(lastShown)) {
				text.setText(s);
				lastShown = s;
			}
		}
	}

	@Override
	protected void fromScreen() {
		if (using != null && text.isEditable()) {
			using.set(text.getText());
			if (using instanceof NumericVar && keepWithin((NumericVar) using))
				text.setText(shown());
			lastShown = shown();
		}
	}

	/** MIN-VAL and MAX-VAL: a number below or above them becomes that bound; tells whether it did. */
	private boolean keepWithin(NumericVar v) {
		Object min = prop("MIN-VAL"), max = prop("MAX-VAL");
		Object bound = min != null && dbl(v) < dbl(min) ? min : max != null && dbl(v) > dbl(max) ? max : null;
		if (bound != null)
			v.set(java.math.BigDecimal.valueOf(dbl(bound)));
		return bound != null;
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("VALUE"))
			return text != null ? text.getText() : using;
		return super.inquire(p);
	}

	/** INQUIRE into an item: the text typed in a field that has no USING item of its own. */
	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		if (using != null || text == null)
			return super.getUsing(dest, table);
		String[] typed = new String[1];
		edt(() -> typed[0] = text.getText());
		dest.set(typed[0]);
		return this;
	}

	/** With no SIZE, the field is as wide as its item: one cell a character. */
	@Override
	public double sizeCells() {
		return size == null && using != null ? using.length() : super.sizeCells();
	}

	@Override
	public int width(int def) {
		return size == null && using != null ? using.length() * cell()[0] : super.width(def);
	}

	/** The images BITMAP-NUMBER (before the text) and BITMAP-TRAILING-NUMBER (after it) of the strip BITMAP-HANDLE. */
	private class Icons implements javax.swing.border.Border {
		final javax.swing.Icon lead = GUIPushButton.image(GUIEntryField.this, "BITMAP-NUMBER"),
				trail = GUIPushButton.image(GUIEntryField.this, "BITMAP-TRAILING-NUMBER");

		@Override
		public java.awt.Insets getBorderInsets(java.awt.Component c) {
			return new java.awt.Insets(0, lead == null ? 0 : lead.getIconWidth() + 2, 0,
					trail == null ? 0 : trail.getIconWidth() + 2);
		}

		@Override
		public boolean isBorderOpaque() {
			return false;
		}

		@Override
		public void paintBorder(java.awt.Component c, java.awt.Graphics g, int x, int y, int w, int h) {
			if (lead != null)
				lead.paintIcon(c, g, x, y + (h - lead.getIconHeight()) / 2);
			if (trail != null)
				trail.paintIcon(c, g, x + w - trail.getIconWidth(), y + (h - trail.getIconHeight()) / 2);
		}
	}
}
