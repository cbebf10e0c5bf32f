// Stand-in for the runtime class com.iscobol.gui.server.GUIPushButton: a push button; one with an
// EXCEPTION-VALUE ends the accept with that value in CRT-STATUS. A BITMAP button shows image
// BITMAP-NUMBER of the strip BITMAP-HANDLE (images BITMAP-WIDTH wide), with the images of its other
// states; ROLLOVER-, DISABLED- colours and the rollover border of a FLAT button are set on the
// button as its state changes. The helpers here serve check boxes and radio buttons too.
package com.iscobol.gui.server;

import com.iscobol.types.ObjectVar;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class GUIPushButton extends BaseGUIControl {
	/** the event a push button without an exception value sends to its event procedure */
	public static final int CMD_CLICKED = 4;

	public GUIPushButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		JButton b = new JButton();
		b.setMargin(new java.awt.Insets(0, 2, 0, 2));
		b.addActionListener(e -> pressed());
		b.setFocusable(!hasStyle("NO-TAB")); // a NO-TAB button leaves the focus where it is
		watchState(this, b);
		return b;
	}

	protected void pressed() {
		int ev = exceptionValue();
		if (ev != 0)
			postException(ev);
		else if (eventProgram != null || (window != null && window.eventProgram != null))
			postEvent(CMD_CLICKED, 0, 0, false);
		else
			postException(0); // no value and no event procedure: it ends the accept as Enter does
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		JButton b = (JButton) component;
		showButton(this, b);
		if (hasStyle("LEFT"))
			b.setHorizontalAlignment(SwingConstants.LEFT);
		if (hasStyle("FLAT")) {
			b.setBorderPainted(false);
			b.setFocusPainted(false);
		}
		if ((hasStyle("DEFAULT-BUTTON") || num(prop("DEFAULT-BUTTON")) != 0) && b.getRootPane() != null) {
			b.getRootPane().setDefaultButton(b);
			b.requestFocusInWindow();
		}
		paintState(this, b);
	}

	// ---- shared by push buttons, check boxes and radio buttons

	/** Title (an "&" marks the mnemonic, "&&" is an "&"), images and title position. */
	static void showButton(BaseGUIControl c, AbstractButton b) {
		String t = str(c.title);
		int m = t.replace("&&", "\0\0").indexOf('&');
		if (m >= 0) {
			t = t.substring(0, m) + t.substring(m + 1);
			b.setMnemonic(t.charAt(Math.min(m, t.length() - 1)));
		}
		t = t.replace("&&", "&");
		// a BITMAP control shows its title only at a TITLE-POSITION, else as its hint
		boolean bitmapOnly = c.hasStyle("BITMAP") && c.prop("TITLE-POSITION") == null;
		b.setToolTipText(c.prop("HINT") != null ? str(c.prop("HINT")) : bitmapOnly && !t.isEmpty() ? t : null);
		if (bitmapOnly)
			t = "";
		b.setText(c.hasStyle("MULTILINE") && !t.isEmpty() ? "<html>" + t + "</html>" : t);
		if (c.hasStyle("LEFT-TEXT"))
			b.setHorizontalTextPosition(SwingConstants.LEADING);
		if (c.hasStyle("TRANSPARENT"))
			b.setOpaque(false);
		if (c.hasStyle("BITMAP") || c.prop("BITMAP-HANDLE") != null) {
			b.setIcon(image(c, "BITMAP-NUMBER"));
			b.setRolloverIcon(image(c, "BITMAP-ROLLOVER"));
			b.setPressedIcon(image(c, "BITMAP-PRESSED"));
			b.setDisabledIcon(image(c, "BITMAP-DISABLED"));
			b.setSelectedIcon(image(c, "BITMAP-SELECTED"));
			b.setRolloverSelectedIcon(image(c, "BITMAP-ROLLOVER-SELECTED"));
			int pos = num(c.prop("TITLE-POSITION"));
			b.setHorizontalTextPosition(pos == 4 ? SwingConstants.CENTER
					: pos == 3 ? SwingConstants.LEADING : SwingConstants.TRAILING);
			b.setVerticalTextPosition(pos == 4 ? SwingConstants.TOP : SwingConstants.CENTER);
			// a title at a TITLE-POSITION without room in the button: a FLAT button gives it the room
			// of its unpainted border, then the title takes smaller sizes until it fits
			int w = c.prop("TITLE-POSITION") == null ? Integer.MAX_VALUE : c.width(Integer.MAX_VALUE);
			if (c.hasStyle("FLAT") && b.getPreferredSize().width > w)
				b.setBorder(BorderFactory.createEmptyBorder());
			while (b.getPreferredSize().width > w && b.getFont().getSize() > 8)
				b.setFont(b.getFont().deriveFont(b.getFont().getSize2D() - 1));
			if (c.hasStyle("FLAT") || b.getText().isEmpty())
				b.setContentAreaFilled(false);
		}
	}

	/** Image n (BITMAP-NUMBER etc.) of the control's bitmap strip, or null. */
	static ImageIcon image(BaseGUIControl c, String prop) {
		Object h = c.prop("BITMAP-HANDLE");
		int n = num(c.prop(prop));
		Object o = h == null || n <= 0 ? null : ObjectVar.objectOf(num(h));
		if (!(o instanceof Image))
			return null;
		Image img = (Image) o;
		int ih = img.getHeight(null), iw = img.getWidth(null);
		int w = c.prop("BITMAP-WIDTH") != null ? num(c.prop("BITMAP-WIDTH")) : ih;
		if (w <= 0 || n * w > iw)
			return null;
		BufferedImage part = new BufferedImage(w, ih, BufferedImage.TYPE_INT_ARGB);
		part.getGraphics().drawImage(img, 0, 0, w, ih, (n - 1) * w, 0, n * w, ih, null);
		return new ImageIcon(part);
	}

	/** Follows the rollover and enabled state of the button with its colours. */
	static void watchState(BaseGUIControl c, AbstractButton b) {
		b.putClientProperty("fg", b.getForeground());
		b.putClientProperty("bg", b.getBackground());
		b.getModel().addChangeListener(e -> paintState(c, b));
		b.setRolloverEnabled(true);
	}

	static void paintState(BaseGUIControl c, AbstractButton b) {
		if (c.component != b)
			return;
		boolean roll = b.getModel().isRollover() && b.isEnabled();
		String state = !b.isEnabled() ? "DISABLED-" : roll ? "ROLLOVER-" : null;
		Color fg = state == null ? null : c.rgb(state + "FOREGROUND-COLOR-RGB");
		Color bg = state == null ? null : c.rgb(state + "BACKGROUND-COLOR-RGB");
		if (fg == null)
			fg = c.colorFore != null ? new Color(num(c.colorFore)) : (Color) b.getClientProperty("fg");
		if (bg == null)
			bg = c.colorBack != null ? new Color(num(c.colorBack)) : (Color) b.getClientProperty("bg");
		if (!fg.equals(b.getForeground()))
			b.setForeground(fg);
		if (!bg.equals(b.getBackground()))
			b.setBackground(bg);
		Color border = c.rgb("ROLLOVER-BORDER-COLOR-RGB");
		if (border != null) {
			int w = Math.max(1, num(c.prop("BORDER-WIDTH")));
			Border nb = roll ? BorderFactory.createLineBorder(border, w) : BorderFactory.createEmptyBorder(w, w, w, w);
			b.setBorder(nb);
			b.setBorderPainted(true);
		}
	}
}
