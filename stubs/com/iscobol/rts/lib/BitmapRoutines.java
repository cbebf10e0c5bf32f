// Stand-in for the runtime's bitmap routines (com.iscobol.rts.lib): W$BITMAP (load an image file,
// free it, draw characters of a font or a text on a shape into a new bitmap), W$SCALE, W$ROTATE,
// W$SAVE-IMAGE and W$CAPTURE, on Java2D and ImageIO. A bitmap is a java.awt.Image kept behind a
// handle; each operation that makes one returns its handle.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.GUIDisplayWindow;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.Icon;

public final class BitmapRoutines {
	private BitmapRoutines() {
	}

	public static void register() {
		Routines.register("W$BITMAP", BitmapRoutines::bitmap);
		Routines.register("W$SCALE", BitmapRoutines::scale);
		Routines.register("W$ROTATE", BitmapRoutines::rotate);
		Routines.register("W$SAVE-IMAGE", BitmapRoutines::save);
		Routines.register("W$CAPTURE", BitmapRoutines::capture);
	}

	// ---- arguments

	static NumericVar rc(long v) {
		return NumericVar.valueOf(v);
	}

	static long num(Object o) {
		if (o instanceof CobolVar)
			return ((CobolVar) o).tolong();
		return o instanceof Number ? ((Number) o).longValue() : 0;
	}

	static double dbl(Object o, double def) {
		if (o instanceof CobolVar)
			return ((CobolVar) o).bigDecimal().doubleValue();
		return o instanceof Number ? ((Number) o).doubleValue() : def;
	}

	/** An item's text without the trailing spaces and NULs. */
	static String text(Object o) {
		return o == null ? "" : BaseGUIControl.str(o);
	}

	/** The object a handle item stands for. */
	static Object object(Object o) {
		if (o instanceof NumericVar)
			return ((NumericVar) o).getId();
		return o instanceof Number ? ObjectVar.objectOf(((Number) o).longValue()) : null;
	}

	/** A signed big-endian binary number in an item's bytes (BINARY, COMP-X). */
	static long be(CobolVar v, int off, int len) {
		byte[] m = v.getMemory();
		int o = v.getOffset() + off;
		long r = m[o];
		for (int i = 1; i < len; i++)
			r = (r << 8) | (m[o + i] & 0xff);
		return r;
	}

	/** An unsigned little-endian number in an item's bytes (COMP-N, handles). */
	static long le(CobolVar v, int off, int len) {
		byte[] m = v.getMemory();
		int o = v.getOffset() + off;
		long r = 0;
		for (int i = len - 1; i >= 0; i--)
			r = (r << 8) | (m[o + i] & 0xff);
		return r;
	}

	/** A colour given as a negated RGB number (-RGB), or as a plain RGB number. */
	static Color color(long v) {
		return new Color((int) (Math.abs(v) & 0xFFFFFF));
	}

	static NumericVar handle(Image img) {
		return rc(ObjectVar.handleOf(img));
	}

	/** The bitmap a handle stands for, as a BufferedImage, or null. */
	static BufferedImage image(Object h) {
		Object o = object(h);
		if (o instanceof BufferedImage)
			return (BufferedImage) o;
		if (o instanceof Image) {
			Image i = (Image) o;
			BufferedImage b = canvas(Math.max(1, i.getWidth(null)), Math.max(1, i.getHeight(null)));
			Graphics2D g = b.createGraphics();
			g.drawImage(i, 0, 0, null);
			g.dispose();
			return b;
		}
		if (o instanceof Icon) {
			Icon i = (Icon) o;
			BufferedImage b = canvas(Math.max(1, i.getIconWidth()), Math.max(1, i.getIconHeight()));
			Graphics2D g = b.createGraphics();
			i.paintIcon(null, g, 0, 0);
			g.dispose();
			return b;
		}
		return null;
	}

	static BufferedImage canvas(int w, int h) {
		return new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
	}

	static Graphics2D smooth(BufferedImage b) {
		Graphics2D g = b.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		return g;
	}

	// ---- W$BITMAP

	/** 2 frees a bitmap, 3 loads a file (20 on the client, which is this machine), 21, 22 and 23 draw one. */
	private static Object bitmap(Object[] a) {
		switch ((int) num(arg(a, 0))) {
		case 2:
			return free(arg(a, 1));
		case 3:
		case 20:
			return load(text(arg(a, 1)));
		case 21:
			return fontStrip(a);
		case 22:
			return fontRowStrip(a);
		case 23:
			return textBitmap(a);
		default:
			return rc(-1);
		}
	}

	/**
	 * Loads an image file: its handle, or -1 when the file can't be read, -2 when memory runs out,
	 * -3 when the file is not a valid image of its format, -4 when no reader knows its format.
	 */
	static NumericVar load(String path) {
		File f = new File(path);
		if (path.isEmpty() || !f.isFile() || !f.canRead())
			return rc(-1);
		String ext = path.substring(path.lastIndexOf('.') + 1);
		boolean known = ImageIO.getImageReadersBySuffix(ext).hasNext();
		try {
			BufferedImage img = ImageIO.read(f);
			return img != null ? handle(img) : rc(known ? -3 : -4);
		} catch (OutOfMemoryError e) {
			return rc(-2);
		} catch (IOException | RuntimeException e) {
			return rc(-3);
		}
	}

	/** Frees a bitmap; a handle that holds none (one already freed) is left alone. 0 either way. */
	private static NumericVar free(Object h) {
		Object o = object(h);
		if (o instanceof Image)
			((Image) o).flush();
		if (o instanceof Image || o instanceof Icon)
			ObjectVar.free(num(h));
		return rc(0);
	}

	/**
	 * W$BITMAP 21 (font, characters, width, colour): a strip of square frames of that width, one
	 * character of the font drawn in the colour in each, centred.
	 */
	private static NumericVar fontStrip(Object[] a) {
		Object f = object(arg(a, 1));
		String chars = arg(a, 2) == null ? "" : arg(a, 2).toString().replace("\0", "").trim();
		int w = (int) num(arg(a, 3));
		if (!(f instanceof Font) || chars.isEmpty() || w <= 0)
			return rc(0);
		int n = chars.codePointCount(0, chars.length());
		BufferedImage b = canvas(w * n, w);
		Graphics2D g = smooth(b);
		g.setColor(color(num(arg(a, 4))));
		Font font = (Font) f;
		for (int i = 0, k = 0; i < n; i++) {
			int cp = chars.codePointAt(k);
			k += Character.charCount(cp);
			drawCentred(g, new String(Character.toChars(cp)), font, new Rectangle(i * w, 0, w, w));
		}
		g.dispose();
		return handle(b);
	}

	/**
	 * W$BITMAP 22 (width, table): a strip of square frames of that width, one a row of the table,
	 * each the row's character drawn centred in its font and colour. A row: font handle @0,
	 * colour @4 (8 bytes); its characters are the ANY LENGTH field of the table's record. 0 when
	 * the table has no row.
	 */
	private static NumericVar fontRowStrip(Object[] a) {
		int w = (int) num(arg(a, 1));
		if (!(arg(a, 2) instanceof CobolVar) || w <= 0)
			return rc(0);
		CobolVar d = (CobolVar) arg(a, 2);
		int n = Math.min(d.length(), d.getMemory().length - d.getOffset()) / 12;
		if (n <= 0 || d.members().isEmpty())
			return rc(0);
		BufferedImage b = canvas(w * n, w);
		Graphics2D g = smooth(b);
		for (int i = 0; i < n; i++) {
			Object f = ObjectVar.objectOf(le(d, i * 12, 4));
			String s = d.members().get(0).at(i + 1).toString().replace("\0", "").trim();
			g.setColor(color(be(d, i * 12 + 4, 8)));
			if (f instanceof Font)
				drawCentred(g, s, (Font) f, new Rectangle(i * w, 0, w, w));
		}
		g.dispose();
		return handle(b);
	}

	static void drawCentred(Graphics2D g, String s, Font font, Rectangle r) {
		g.setFont(font);
		java.awt.FontMetrics fm = g.getFontMetrics();
		int x = r.x + (r.width - fm.stringWidth(s)) / 2;
		int y = r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent();
		g.drawString(s, x, y);
	}

	/**
	 * W$BITMAP 23 (text, data): a square bitmap of the data's width holding a circle (shape 0) or
	 * a square (1) filled with the background colour, or with a gradient from it to the second
	 * background colour when the orientation is 0-7 (north to south, then clockwise from
	 * north-east to south-west up to north-west to south-east), and the text drawn over it in the
	 * data's font and text colour. Data: shape @0, font handle @1, width @5, text colour @9,
	 * background @17, orientation @25, second background @27. 0 when the font handle holds none.
	 */
	private static NumericVar textBitmap(Object[] a) {
		String s = text(arg(a, 1));
		if (!(arg(a, 2) instanceof CobolVar) || ((CobolVar) arg(a, 2)).length() < 35)
			return rc(0);
		CobolVar d = (CobolVar) arg(a, 2);
		Object f = ObjectVar.objectOf(le(d, 1, 4));
		int w = (int) be(d, 5, 4);
		if (!(f instanceof Font) || w <= 0)
			return rc(0);
		boolean circle = (d.getMemory()[d.getOffset()] & 0xff) != '1';
		int or = (int) be(d, 25, 2);
		Color bg = color(be(d, 17, 8));
		BufferedImage b = canvas(w, w);
		Graphics2D g = smooth(b);
		Shape shape = circle ? new Ellipse2D.Double(0, 0, w - 1, w - 1) : new Rectangle2D.Double(0, 0, w, w);
		if (or >= 0 && or <= 7) {
			// the start point of each orientation on the border, as steps of 1/2 of the side
			int[][] start = { { 1, 0 }, { 2, 0 }, { 2, 1 }, { 2, 2 }, { 1, 2 }, { 0, 2 }, { 0, 1 }, { 0, 0 } };
			float x0 = start[or][0] * w / 2f, y0 = start[or][1] * w / 2f;
			g.setPaint(new GradientPaint(x0, y0, bg, w - x0, w - y0, color(be(d, 27, 8))));
		} else
			g.setColor(bg);
		g.fill(shape);
		g.setColor(color(be(d, 9, 8)));
		drawCentred(g, s, (Font) f, new Rectangle(0, 0, w, w));
		g.dispose();
		return handle(b);
	}

	// ---- W$SCALE, W$ROTATE

	/** The size of a window's cells in pixels (width, height). */
	static int[] cell(Object window) {
		Object w = object(window);
		if (w instanceof GUIDisplayWindow)
			return ((GUIDisplayWindow) w).cellSize();
		return new int[] { BaseGUIControl.CELL_W, BaseGUIControl.CELL_H };
	}

	/**
	 * W$SCALE (bitmap, width, height in cells of the window, window, mode, alignment): a new bitmap
	 * of that size holding the image stretched (mode 0), fitted keeping its proportions (1), fitted
	 * to the width (2) or to the height (3), or as it is (4); placed by the alignment 1-9 (bottom,
	 * middle, top rows of left, centre, right).
	 */
	private static Object scale(Object[] a) {
		BufferedImage src = image(arg(a, 0));
		int[] c = cell(arg(a, 3));
		int bw = (int) Math.round(dbl(arg(a, 1), 0) * c[0]), bh = (int) Math.round(dbl(arg(a, 2), 0) * c[1]);
		if (src == null || bw <= 0 || bh <= 0)
			return rc(0);
		int mode = (int) num(arg(a, 4)), align = a.length > 5 ? (int) num(arg(a, 5)) : 5;
		double sx = (double) bw / src.getWidth(), sy = (double) bh / src.getHeight();
		switch (mode) {
		case 0:
			break;
		case 1:
			sx = sy = Math.min(sx, sy);
			break;
		case 2:
			sy = sx;
			break;
		case 3:
			sx = sy;
			break;
		default:
			sx = sy = 1;
		}
		int w = (int) Math.round(src.getWidth() * sx), h = (int) Math.round(src.getHeight() * sy);
		int col = (Math.max(1, Math.min(9, align)) - 1) % 3, row = (Math.max(1, Math.min(9, align)) - 1) / 3;
		int x = (bw - w) * col / 2, y = (bh - h) * (2 - row) / 2;
		BufferedImage b = canvas(bw, bh);
		Graphics2D g = smooth(b);
		g.drawImage(src, x, y, w, h, null);
		g.dispose();
		return handle(b);
	}

	/**
	 * W$ROTATE (bitmap, angle in radians, centre x and y as fractions of the size, 0.5 when not
	 * given): a new bitmap large enough for the image turned by the angle about that centre.
	 */
	private static Object rotate(Object[] a) {
		BufferedImage src = image(arg(a, 0));
		if (src == null)
			return rc(0);
		double angle = dbl(arg(a, 1), 0);
		double rx = a.length > 2 ? dbl(arg(a, 2), 0.5) : 0.5, ry = a.length > 3 ? dbl(arg(a, 3), 0.5) : 0.5;
		AffineTransform t = AffineTransform.getRotateInstance(angle, rx * src.getWidth(), ry * src.getHeight());
		Rectangle r = t.createTransformedShape(new Rectangle(0, 0, src.getWidth(), src.getHeight())).getBounds();
		AffineTransform move = AffineTransform.getTranslateInstance(-r.x, -r.y);
		move.concatenate(t);
		BufferedImage b = canvas(Math.max(1, r.width), Math.max(1, r.height));
		Graphics2D g = smooth(b);
		g.drawImage(src, move, null);
		g.dispose();
		return handle(b);
	}

	// ---- W$SAVE-IMAGE, W$CAPTURE

	/**
	 * W$SAVE-IMAGE (bitmap, file, options): writes the bitmap as PNG, GIF, BMP or JPEG (option
	 * byte 0: "P", "G", "B", "J"). For JPEG bytes 1-5 hold the quality 1-100; for PNG and GIF
	 * byte 1 is 1 when the colour in bytes 2-5 (RGB) becomes transparent. Byte 6 tells the side
	 * ("C" client, "S" server), which is this machine either way. 1 when written, else -1.
	 */
	private static Object save(Object[] a) {
		BufferedImage src = image(arg(a, 0));
		String path = text(arg(a, 1));
		CobolVar o = arg(a, 2) instanceof CobolVar ? (CobolVar) arg(a, 2) : null;
		if (src == null || path.isEmpty())
			return rc(-1);
		char fmt = o == null ? 'P' : (char) (o.getMemory()[o.getOffset()] & 0xff);
		try {
			switch (Character.toUpperCase(fmt)) {
			case 'J':
				return rc(writeJpeg(opaque(src), new File(path), o == null ? 75 : (int) be(o, 1, 5)) ? 1 : -1);
			case 'B':
				return rc(ImageIO.write(opaque(src), "bmp", new File(path)) ? 1 : -1);
			case 'G':
			case 'P':
				BufferedImage img = o != null && o.getMemory()[o.getOffset() + 1] == 1
						? transparent(src, (int) be(o, 2, 4))
						: src;
				return rc(ImageIO.write(img, fmt == 'G' || fmt == 'g' ? "gif" : "png", new File(path)) ? 1 : -1);
			default:
				return rc(-1);
			}
		} catch (IOException | RuntimeException e) {
			return rc(-1);
		}
	}

	/** The image on a white ground, without alpha (BMP and JPEG have none). */
	static BufferedImage opaque(BufferedImage src) {
		BufferedImage b = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.drawImage(src, 0, 0, Color.WHITE, null);
		g.dispose();
		return b;
	}

	/** A copy whose pixels of the colour rgb are transparent. */
	static BufferedImage transparent(BufferedImage src, int rgb) {
		BufferedImage b = canvas(src.getWidth(), src.getHeight());
		for (int y = 0; y < src.getHeight(); y++)
			for (int x = 0; x < src.getWidth(); x++) {
				int p = src.getRGB(x, y);
				b.setRGB(x, y, (p & 0xFFFFFF) == (rgb & 0xFFFFFF) ? 0 : p);
			}
		return b;
	}

	static boolean writeJpeg(BufferedImage img, File f, int quality) throws IOException {
		ImageWriter w = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam p = w.getDefaultWriteParam();
		p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		p.setCompressionQuality(Math.max(1, Math.min(100, quality)) / 100f);
		f.delete();
		try (ImageOutputStream out = ImageIO.createImageOutputStream(f)) {
			w.setOutput(out);
			w.write(null, new IIOImage(img, null, null), p);
		} finally {
			w.dispose();
		}
		return true;
	}

	/**
	 * W$CAPTURE (window or control handle, or 0 for the whole desktop; file; format such as
	 * "png"): writes into the file the window's inside (its bars and content, as they are painted
	 * on the screen, without the frame's title bar and edges), the control, or the whole screen.
	 * 0 when written, else -1.
	 */
	private static Object capture(Object[] a) {
		Object o = object(arg(a, 0));
		String path = text(arg(a, 1));
		String fmt = a.length > 2 ? text(arg(a, 2)).toLowerCase(Locale.ROOT) : "png";
		if (path.isEmpty())
			return rc(-1);
		BufferedImage[] img = new BufferedImage[1];
		BaseGUIControl.edt(() -> {
			Component c = o instanceof GUIDisplayWindow
					? javax.swing.SwingUtilities.getRootPane(((GUIDisplayWindow) o).frame())
					: o instanceof BaseGUIControl ? ((BaseGUIControl) o).getComponent() : null;
			if (c != null && c.getWidth() > 0 && c.getHeight() > 0) {
				img[0] = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = img[0].createGraphics();
				c.printAll(g);
				g.dispose();
			}
		});
		try {
			if (img[0] == null && o == null)
				img[0] = new Robot().createScreenCapture(
						new Rectangle(java.awt.Toolkit.getDefaultToolkit().getScreenSize()));
			return rc(img[0] != null && ImageIO.write(img[0], fmt.isEmpty() ? "png" : fmt, new File(path)) ? 0 : -1);
		} catch (java.awt.AWTException | IOException | RuntimeException e) {
			return rc(-1);
		}
	}
}
