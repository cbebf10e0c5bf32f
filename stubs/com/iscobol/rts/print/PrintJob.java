// Part of the stand-in for the runtime's printing (com.iscobol.rts.print): a print job opened by a
// printer file on "-P SPOOLER", "-P PREVIEW" or "-P PDF <file>". Its pages are lists of Java2D
// drawings in points (1/72 inch) on an A4 sheet: the lines the file writes and what WIN$PRINTER and
// the P$ routines draw. At the close the pages go to the spooler folder (setting
// print.spooler_dir, PNG images), to the preview window (SpoolPrinter) or to the PDF file.
package com.iscobol.rts.print;

import com.iscobol.io.Files;
import com.iscobol.rts.Config;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

public final class PrintJob implements Files.Device {
	public static final double W = 595, H = 842;
	static final Font DEFAULT_FONT = new Font(Font.MONOSPACED, Font.PLAIN, 10);
	private static volatile PrintJob current;

	final String target;
	final List<List<Consumer<Graphics2D>>> pages = new ArrayList<>();
	public Font font = DEFAULT_FONT;
	public Color color = Color.BLACK;
	public double x, y, top = 36, left = 36, bottom = 36, right = 36;
	/** the columns (start, font) and where their text starts in the record */
	public final List<Object[]> columns = new ArrayList<>();
	public int[] positions = new int[0];

	private PrintJob(String target) {
		this.target = target;
		x = left;
		y = top;
	}

	/** Opens a job on a "-P" device: SPOOLER, PREVIEW or PDF <file>; null for others. */
	public static PrintJob open(String device) {
		String d = device.trim();
		String u = d.toUpperCase();
		if (!u.equals("SPOOLER") && !u.equals("PREVIEW") && !(u.startsWith("PDF ") && d.length() > 4))
			return null;
		return current = new PrintJob(d);
	}

	/** The open job, or null. */
	public static PrintJob current() {
		return current;
	}

	private List<Consumer<Graphics2D>> page() {
		if (pages.isEmpty())
			pages.add(new ArrayList<>());
		return pages.get(pages.size() - 1);
	}

	/** Starts a new page, unless the current one is still empty. */
	public void newPage() {
		if (pages.isEmpty() || !page().isEmpty())
			pages.add(new ArrayList<>());
		x = left;
		y = top;
	}

	public void draw(Consumer<Graphics2D> op) {
		page().add(op);
	}

	/** Text with its top left corner at (tx, ty). */
	public void text(String s, double tx, double ty, Font f, Color c) {
		if (s.isBlank())
			return;
		draw(g -> {
			g.setFont(f);
			g.setColor(c);
			g.drawString(s, (float) tx, (float) (ty + g.getFontMetrics().getAscent()));
		});
	}

	private double lineHeight() {
		Font f = columns.isEmpty() ? font : (Font) columns.get(0)[1];
		return f.getSize2D() * 1.2;
	}

	private void advance(int lines) {
		y += lines * lineHeight();
		if (y + lineHeight() > H - bottom)
			newPage();
	}

	/** A record: a is 3 for a new page, b the lines to advance, c 1 to advance after the line. */
	@Override
	public void write(byte[] record, int a, int b, int c) {
		String line = new String(record, StandardCharsets.ISO_8859_1);
		if (a == 3)
			newPage();
		else if (c == 0)
			advance(b);
		if (columns.isEmpty())
			text(line.stripTrailing(), x, y, font, color);
		for (int i = 0; i < columns.size(); i++) {
			int from = i < positions.length ? positions[i] : 0;
			int to = i + 1 < positions.length ? positions[i + 1] : line.length();
			if (from >= line.length() || i > 0 && i >= positions.length)
				break;
			Object[] col = columns.get(i);
			text(line.substring(from, Math.min(to, line.length())).trim(), (Double) col[0], y, (Font) col[1], color);
		}
		if (a != 3 && c == 1)
			advance(b);
	}

	@Override
	public void close() {
		if (current == this)
			current = null;
		String u = target.toUpperCase();
		try {
			if (u.equals("PREVIEW"))
				SpoolPrinter.preview(this);
			else if (u.equals("SPOOLER"))
				spool(new File(Config.get("print.spooler_dir", System.getProperty("java.io.tmpdir") + "/spool")));
			else
				pdf(new File(target.substring(4).trim()));
		} catch (IOException e) {
			throw new com.iscobol.rts.WrapperException(e);
		}
	}

	/** A page drawn at scale (1 = 72 dots an inch). */
	public BufferedImage render(int n, double scale, boolean aliasing) {
		BufferedImage img = new BufferedImage((int) Math.round(W * scale), (int) Math.round(H * scale), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		if (aliasing) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		g.scale(scale, scale);
		for (Consumer<Graphics2D> op : pages.get(n))
			op.accept(g);
		g.dispose();
		return img;
	}

	public int pageCount() {
		return pages.size();
	}

	private void spool(File dir) throws IOException {
		dir.mkdirs();
		String job = "job" + System.currentTimeMillis();
		for (int i = 0; i < pages.size(); i++)
			ImageIO.write(render(i, 150 / 72.0, true), "png", new File(dir, job + "-" + (i + 1) + ".png"));
	}

	void pdf(File f) throws IOException {
		try (PDDocument doc = new PDDocument()) {
			for (int i = 0; i < pages.size(); i++) {
				PDPage p = new PDPage(new PDRectangle((float) W, (float) H));
				doc.addPage(p);
				try (PDPageContentStream cs = new PDPageContentStream(doc, p)) {
					cs.drawImage(LosslessFactory.createFromImage(doc, render(i, 150 / 72.0, true)), 0, 0, (float) W, (float) H);
				}
			}
			doc.save(f);
		}
	}
}
