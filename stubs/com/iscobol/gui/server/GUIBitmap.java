// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a bitmap control. It
// draws the image whose handle BITMAP-HANDLE holds (read each time it is shown, unless it was taken
// when displayed, see setOperationTime): as it is (BITMAP-SCALE 0), stretched to the control (1) or
// fitted to it keeping its proportions (2);
// with BITMAP-NUMBER, only that frame of a strip of frames BITMAP-WIDTH wide (square by default).
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import javax.swing.Icon;
import javax.swing.JComponent;

public class GUIBitmap extends BaseGUIControl {
	public GUIBitmap(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	/** The image a BITMAP-HANDLE value stands for, or null. */
	public static Image image(Object handle) {
		Object o = handle instanceof NumericVar ? ((NumericVar) handle).getId()
				: handle instanceof Number ? com.iscobol.types.ObjectVar.objectOf(((Number) handle).longValue()) : null;
		if (o instanceof Icon && !(o instanceof Image)) {
			Icon i = (Icon) o;
			java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(Math.max(1, i.getIconWidth()),
					Math.max(1, i.getIconHeight()), java.awt.image.BufferedImage.TYPE_INT_ARGB);
			Graphics g = b.createGraphics();
			i.paintIcon(null, g, 0, 0);
			g.dispose();
			return b;
		}
		return o instanceof Image ? (Image) o : null;
	}

	/** The image to draw: the frame BITMAP-NUMBER of the strip, or the whole image. */
	public Image shownImage() {
		Image img = image(prop("BITMAP-HANDLE"));
		int n = num(prop("BITMAP-NUMBER"));
		if (img == null || n <= 0)
			return img;
		int h = img.getHeight(null);
		int w = prop("BITMAP-WIDTH") != null ? num(prop("BITMAP-WIDTH")) : h;
		if (w <= 0 || n * w > img.getWidth(null))
			return null;
		java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(w, h,
				java.awt.image.BufferedImage.TYPE_INT_ARGB);
		Graphics g = b.createGraphics();
		g.drawImage(img, -(n - 1) * w, 0, null);
		g.dispose();
		return b;
	}

	@Override
	protected JComponent create() {
		return new JComponent() {
			@Override
			protected void paintComponent(Graphics g) {
				Image img = shownImage();
				if (img == null)
					return;
				int iw = img.getWidth(null), ih = img.getHeight(null);
				int scale = num(prop("BITMAP-SCALE"));
				if (scale == 1)
					g.drawImage(img, 0, 0, getWidth(), getHeight(), null);
				else if (scale == 2 && iw > 0 && ih > 0) {
					double f = Math.min((double) getWidth() / iw, (double) getHeight() / ih);
					int w = (int) Math.round(iw * f), h = (int) Math.round(ih * f);
					g.drawImage(img, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, null);
				} else
					g.drawImage(img, 0, 0, null);
			}

			@Override
			public Dimension getPreferredSize() {
				Image img = shownImage();
				return img == null ? new Dimension(0, 0) : new Dimension(img.getWidth(null), img.getHeight(null));
			}
		};
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		component.repaint();
	}
}
