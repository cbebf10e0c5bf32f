// Stand-in for the runtime's printing routines (com.iscobol.rts.lib): WIN$PRINTER and the P$
// routines draw on the open print job (com.iscobol.rts.print.PrintJob, opened by a printer file on
// "-P ..."); P$DisplayDialog is a plain print dialog; C$GUICFG and C$SETDEVELOPMENTMODE.
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;

import com.iscobol.io.Files;
import com.iscobol.rts.Config;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Routines;
import com.iscobol.rts.print.PrintJob;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;
import com.iscobol.types.RecordPosition;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Registers the printing routines by name and runs each one on the job returned by
 * PrintJob.current(), answering -1 when there is no job; register also points Files.devices at
 * PrintJob::open. Positions and sizes are turned into points. The P$ routines read a units
 * argument: inches, device units at 600 an inch, and anything else as centimetres. WIN$PRINTER
 * reads 4-byte native binary values with two decimals from its data record, in inches or
 * centimetres. Boxes and lines are drawn with a black 0.75-point stroke, whatever text colour is
 * set.
 */
public final class PrintRoutines {
	/** the device units an inch that P$ fonts are given in */
	private static final int DPI = 600;
	private static final Map<String, Color> COLORS = Map.ofEntries(Map.entry("black", Color.BLACK),
			Map.entry("blue", new Color(0, 0, 255)), Map.entry("green", new Color(0, 255, 0)),
			Map.entry("cyan", new Color(0, 255, 255)), Map.entry("red", new Color(255, 0, 0)),
			Map.entry("magenta", new Color(255, 0, 255)), Map.entry("yellow", new Color(255, 255, 0)),
			Map.entry("white", Color.WHITE), Map.entry("brown", new Color(128, 128, 0)),
			Map.entry("dark blue", new Color(0, 0, 128)), Map.entry("dark green", new Color(0, 128, 0)),
			Map.entry("dark cyan", new Color(0, 128, 128)), Map.entry("dark red", new Color(128, 0, 0)),
			Map.entry("dark magenta", new Color(128, 0, 128)), Map.entry("dark gray", new Color(128, 128, 128)),
			Map.entry("light gray", new Color(192, 192, 192)));

	private PrintRoutines() {
	}

	public static void register() {
		Files.devices = PrintJob::open;
		Routines.register("C$GUICFG", a -> {
			String s = text(arg(a, 0));
			int eq = s.indexOf('=');
			if (eq < 0)
				return rc(-1);
			Config.set(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
			return rc(0);
		});
		Routines.register("C$SETDEVELOPMENTMODE", a -> rc(0));
		Routines.register("WIN$PRINTER", PrintRoutines::winPrinter);
		Routines.register("P$DISPLAYDIALOG", a -> rc(dialog() ? 0 : 1));
		Routines.register("P$GETDEVICECAPABILITIES", a -> {
			if (!(arg(a, 0) instanceof CobolVar))
				return rc(-1);
			bin((CobolVar) a[0], 24).set(DPI);
			bin((CobolVar) a[0], 28).set(DPI);
			return rc(0);
		});
		Routines.register("P$SETFONT", PrintRoutines::setFont);
		Routines.register("P$CLEARFONT", a -> job(j -> j.font = fontDefault()));
		Routines.register("P$GETTEXTMETRICS", a -> {
			PrintJob j = PrintJob.current();
			if (j == null || !(arg(a, 0) instanceof CobolVar))
				return rc(-1);
			FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(j.font);
			double h = fm.getAscent() + fm.getDescent();
			bin((CobolVar) a[0], 0).set(Math.round(h * DPI / 72));
			bin((CobolVar) a[0], 12).set(Math.round((h - j.font.getSize2D()) * DPI / 72));
			return rc(0);
		});
		Routines.register("P$SETTEXTCOLOR", a -> {
			Color c = COLORS.get(text(arg(a, 0)).trim().toLowerCase());
			return c == null ? rc(-1) : job(j -> j.color = c);
		});
		Routines.register("P$TEXTOUT", a -> {
			String s = text(arg(a, 0)).trim();
			double x = pos(a, 1, 4), y = pos(a, 2, 4);
			return job(j -> j.text(s, x, y, j.font, j.color));
		});
		Routines.register("P$DRAWLINE", a -> {
			Line2D l = new Line2D.Double(pos(a, 0, 3), pos(a, 1, 3), pos(a, 4, 7), pos(a, 5, 7));
			return job(j -> shape(j, l));
		});
		Routines.register("P$DRAWROUNDBOX", a -> {
			double x = pos(a, 0, 3), y = pos(a, 1, 3);
			RoundRectangle2D r = new RoundRectangle2D.Double(x, y, pos(a, 4, 6), pos(a, 5, 6), 12, 12);
			return job(j -> shape(j, r));
		});
		Routines.register("P$DRAWBITMAP", a -> {
			Image img;
			try {
				img = ImageIO.read(Files.resolve(text(arg(a, 0)).trim(), false));
			} catch (IOException e) {
				img = null;
			}
			if (img == null)
				return rc(-1);
			Image i = img;
			double x = pos(a, 1, 4), y = pos(a, 2, 4);
			// pixels at 96 an inch
			return job(j -> j.draw(g -> g.drawImage(i, (int) x, (int) y, i.getWidth(null) * 72 / 96,
					i.getHeight(null) * 72 / 96, null)));
		});
	}

	private static Font fontDefault() {
		return new Font(Font.MONOSPACED, Font.PLAIN, 10);
	}

	private static NumericVar job(java.util.function.Consumer<PrintJob> c) {
		PrintJob j = PrintJob.current();
		if (j == null)
			return rc(-1);
		c.accept(j);
		return rc(0);
	}

	/** P$SetFont("Face Name", name, "Height", device units, "Weight", weight...). */
	private static Object setFont(Object[] a) {
		PrintJob j = PrintJob.current();
		if (j == null)
			return rc(-1);
		String face = j.font.getFamily();
		double size = j.font.getSize2D();
		int style = Font.PLAIN;
		for (int i = 0; i + 1 < a.length; i += 2) {
			String k = text(a[i]).trim().toLowerCase();
			if (k.equals("face name"))
				face = text(a[i + 1]).trim();
			else if (k.equals("height"))
				size = Math.abs(num(a[i + 1])) * 72.0 / DPI;
			else if (k.equals("weight"))
				style = num(a[i + 1]) >= 700 ? Font.BOLD : Font.PLAIN;
		}
		j.font = FontRoutines.face(face, style, (float) size);
		return rc(0);
	}

	/** WIN$PRINTER(op, data...): the ops the programs use on the open job. */
	private static Object winPrinter(Object[] a) {
		PrintJob j = PrintJob.current();
		int op = num(arg(a, 0));
		if (j == null)
			return rc(-1);
		CobolVar d = arg(a, 1) instanceof CobolVar ? (CobolVar) a[1] : null;
		switch (op) {
		case 11: { // bitmap: handle, row, column, height, width, flags (8: centimetres)
			if (d == null)
				return rc(-1);
			Object o = ObjectVar.objectOf(le(d, 0, 4));
			if (!(o instanceof Image))
				return rc(-1);
			int units = (le(d, 20, 2) & 8) != 0 ? 2 : 1;
			double y = pt(nat(d, 4), units), x = pt(nat(d, 8), units), h = pt(nat(d, 12), units), w = pt(nat(d, 16), units);
			j.draw(g -> g.drawImage((Image) o, (int) x, (int) y, (int) w, (int) h, null));
			return rc(0);
		}
		case 12: { // margins: top, bottom, left, right, units
			if (d == null)
				return rc(-1);
			int u = (int) le(d, 16, 2);
			j.top = pt(nat(d, 0), u);
			j.bottom = pt(nat(d, 4), u);
			j.left = pt(nat(d, 8), u);
			j.right = pt(nat(d, 12), u);
			return rc(0);
		}
		case 18: { // where each column's text starts in the record
			int[] p = new int[a.length - 1];
			for (int i = 1; i < a.length; i++)
				p[i - 1] = a[i] instanceof RecordPosition ? ((RecordPosition) a[i]).offset : 0;
			j.positions = p;
			return rc(0);
		}
		case 19:
			j.newPage();
			return rc(0);
		case 20: { // a column: start, indent, separation, font handle, units, alignment
			if (d == null)
				return rc(-1);
			Object f = ObjectVar.objectOf(le(d, 12, 4));
			j.columns.add(new Object[] { pt(nat(d, 0), d.getMemory()[d.getOffset() + 16] & 0xff),
					f instanceof Font ? f : j.font });
			return rc(0);
		}
		case 21:
			j.columns.clear();
			return rc(0);
		case 25: { // draw: start x, y, stop x, y, units, shape (2 box, 3 line)
			if (d == null)
				return rc(-1);
			int u = (int) le(d, 16, 2);
			double x1 = pt(nat(d, 0), u), y1 = pt(nat(d, 4), u), x2 = pt(nat(d, 8), u), y2 = pt(nat(d, 12), u);
			int shape = (int) le(d, 18, 2);
			if (shape == 2)
				shape(j, new Rectangle2D.Double(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1)));
			else if (shape == 3)
				shape(j, new Line2D.Double(x1, y1, x2, y2));
			else
				return rc(-1);
			return rc(0);
		}
		case 26: { // the cursor: x, y, units
			if (d == null)
				return rc(-1);
			int u = (int) le(d, 16, 2);
			j.x = pt(nat(d, 0), u);
			j.y = pt(nat(d, 4), u);
			return rc(0);
		}
		case 31: { // text colour: red + green * 256 + blue * 65536
			if (d == null)
				return rc(-1);
			long c = Factory.getVarNativeBinary(d.getMemory(), d.getOffset(), 4, false, null, null, null, null, false, 9, 0,
					false, false, false, false).tolong();
			j.color = new Color((int) (c & 0xff), (int) (c >> 8 & 0xff), (int) (c >> 16 & 0xff));
			return rc(0);
		}
		default:
			return rc(-1);
		}
	}

	private static void shape(PrintJob j, java.awt.Shape s) {
		j.draw(g -> {
			g.setColor(Color.BLACK);
			g.setStroke(new BasicStroke(0.75f));
			g.draw(s);
		});
	}

	/** The plain print dialog: true on OK. */
	private static boolean dialog() {
		boolean[] ok = { false };
		try {
			SwingUtilities.invokeAndWait(() -> {
				JDialog d = new JDialog((java.awt.Frame) null, "Print", true);
				JPanel p = new JPanel();
				p.add(new JLabel("Print the document?"));
				JButton y = new JButton("OK"), n = new JButton("Cancel");
				y.setName("PRINT-OK");
				n.setName("PRINT-CANCEL");
				y.addActionListener(e -> {
					ok[0] = true;
					d.dispose();
				});
				n.addActionListener(e -> d.dispose());
				p.add(y);
				p.add(n);
				d.add(p);
				d.pack();
				d.setLocationRelativeTo(null);
				d.setVisible(true);
			});
		} catch (InterruptedException | java.lang.reflect.InvocationTargetException e) {
			return false;
		}
		return ok[0];
	}

	// ---- arguments

	/** A position in points from a P$ routine's value and its units argument ("Metric", "Inches"...). */
	private static double pos(Object[] a, int i, int unitsArg) {
		double v = arg(a, i) instanceof CobolVar ? ((CobolVar) a[i]).bigDecimal().doubleValue() : num(arg(a, i));
		String u = text(arg(a, unitsArg)).trim().toLowerCase();
		return u.startsWith("inch") ? v * 72 : u.startsWith("device") ? v * 72 / DPI : v * 72 / 2.54;
	}

	/** A value in units 1 (inches) or 2 (centimetres) in points. */
	private static double pt(Number v, int units) {
		return units == 2 ? v.doubleValue() * 72 / 2.54 : v.doubleValue() * 72;
	}

	/** A native binary 9(7)V99 at off of an item. */
	private static java.math.BigDecimal nat(CobolVar d, int off) {
		return Factory.getVarNativeBinary(d.getMemory(), d.getOffset() + off, 4, false, null, null, null, null, false, 9, 2,
				false, false, false, false).bigDecimal();
	}

	/** A 4-byte binary item at off of an item. */
	private static NumericVar bin(CobolVar d, int off) {
		return Factory.getVarBinary(d.getMemory(), d.getOffset() + off, 4, false, null, null, null, null, false, 9, 0, true,
				false, false, true);
	}

	private static long le(CobolVar d, int off, int len) {
		return BitmapRoutines.le(d, off, len);
	}

	private static int num(Object o) {
		if (o instanceof CobolVar)
			return ((CobolVar) o).toint();
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	private static String text(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	private static NumericVar rc(long v) {
		return NumericVar.valueOf(v);
	}
}
