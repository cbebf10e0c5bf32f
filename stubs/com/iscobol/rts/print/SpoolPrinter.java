// Stand-in for the runtime class com.iscobol.rts.print.SpoolPrinter: the print preview. Its static
// settings (title, icon, buttons, scale, size...) apply to the next preview; a job printed to
// "-P PREVIEW" opens a window with its pages, drawn with Java2D.
package com.iscobol.rts.print;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Keeps preview settings in static fields: the setters overwrite them, and preview reads them only
 * when its task runs on the Swing event thread. A setting changed before that task runs therefore
 * still applies, and none is reset after a preview. preview builds one frame with each page at
 * scale/100 (100 gives PrintJob's 72 dots an inch) and a 0.15-scale thumbnail in a side panel.
 * Each toolbar button is named after its upper-cased text. Print renders pages at scale 1, and
 * Save writes a PDF through PrintJob.pdf.
 */
public final class SpoolPrinter {
	private static String title = "Print Preview";
	private static ImageIcon icon;
	private static boolean thumbnailsButton = true, printButton = true, printDialog = true, printSetupButton = true,
			saveButton = true, aliasing = true, maximized, thumbnails;
	private static String saveDir, saveName;
	private static double scale = 100;
	private static int width, height, col = -1, row = -1;
	private static Color boxColor;

	private SpoolPrinter() {
	}

	public static void setDialogTitle(String s) {
		title = s;
	}

	public static void setImageIcon(ImageIcon i) {
		icon = i;
	}

	public static void setShowThumbnailsButton(boolean b) {
		thumbnailsButton = b;
	}

	public static void setShowPrintButton(boolean b) {
		printButton = b;
	}

	public static void setShowPrintDialog(boolean b) {
		printDialog = b;
	}

	public static void setShowPrintSetupButton(boolean b) {
		printSetupButton = b;
	}

	public static void setShowSaveButton(boolean b) {
		saveButton = b;
	}

	public static void setSaveDefaultDirectory(String s) {
		saveDir = s;
	}

	public static void setSaveDefaultFilename(String s) {
		saveName = s;
	}

	public static void setPreviewAliasing(boolean b) {
		aliasing = b;
	}

	public static void setPreviewScale(double d) {
		scale = d;
	}

	public static void setPreviewMaximized(boolean b) {
		maximized = b;
	}

	public static void setPreviewSize(int w, int h) {
		width = w;
		height = h;
	}

	public static void setPreviewLocation(int x, int y) {
		col = x;
		row = y;
	}

	public static void setShowThumbnails(boolean b) {
		thumbnails = b;
	}

	public static void setPrintableAreaBoxColor(Color c) {
		boxColor = c;
	}

	/** The preview window of a job's pages. */
	static void preview(PrintJob job) {
		SwingUtilities.invokeLater(() -> {
			JFrame f = new JFrame(title);
			f.setName("PREVIEW");
			if (icon != null)
				f.setIconImage(icon.getImage());
			JPanel pages = new JPanel();
			pages.setLayout(new BoxLayout(pages, BoxLayout.Y_AXIS));
			JPanel thumbs = new JPanel();
			thumbs.setLayout(new BoxLayout(thumbs, BoxLayout.Y_AXIS));
			for (int i = 0; i < job.pageCount(); i++) {
				JLabel p = new JLabel(new ImageIcon(page(job, i, scale / 100)));
				p.setName("PAGE-" + (i + 1));
				pages.add(p);
				thumbs.add(new JLabel(new ImageIcon(page(job, i, 0.15))));
			}
			JScrollPane side = new JScrollPane(thumbs);
			side.setVisible(thumbnails);
			JToolBar bar = new JToolBar();
			if (thumbnailsButton)
				bar.add(button("Thumbnails", () -> {
					side.setVisible(!side.isVisible());
					f.revalidate();
				}));
			if (printButton)
				bar.add(button("Print", () -> print(job, printDialog)));
			if (printSetupButton)
				bar.add(button("Print Setup", () -> PrinterJob.getPrinterJob().pageDialog(new PageFormat())));
			if (saveButton)
				bar.add(button("Save", () -> save(f, job)));
			bar.add(button("Close", f::dispose));
			f.add(bar, BorderLayout.NORTH);
			f.add(side, BorderLayout.WEST);
			f.add(new JScrollPane(pages), BorderLayout.CENTER);
			f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			if (width > 0 && height > 0)
				f.setSize(width, height);
			else
				f.setSize(700, 800);
			if (col >= 0 && row >= 0)
				f.setLocation(col, row);
			if (maximized)
				f.setExtendedState(JFrame.MAXIMIZED_BOTH);
			f.setVisible(true);
		});
	}

	/** A page with the printable area (inside the margins) boxed in the box colour. */
	private static BufferedImage page(PrintJob job, int n, double s) {
		BufferedImage img = job.render(n, s, aliasing);
		if (boxColor != null) {
			Graphics2D g = img.createGraphics();
			g.setColor(boxColor);
			g.scale(s, s);
			g.drawRect((int) job.left, (int) job.top, (int) (PrintJob.W - job.left - job.right),
					(int) (PrintJob.H - job.top - job.bottom));
			g.dispose();
		}
		return img;
	}

	private static JButton button(String text, Runnable r) {
		JButton b = new JButton(text);
		b.setName(text.toUpperCase().replace(' ', '-'));
		b.addActionListener(e -> r.run());
		return b;
	}

	private static void print(PrintJob job, boolean dialog) {
		PrinterJob pj = PrinterJob.getPrinterJob();
		pj.setPrintable((g, pf, i) -> {
			if (i >= job.pageCount())
				return Printable.NO_SUCH_PAGE;
			((Graphics2D) g).drawImage(job.render(i, 1, true), 0, 0, null);
			return Printable.PAGE_EXISTS;
		});
		try {
			if (!dialog || pj.printDialog())
				pj.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Saves the pages as a PDF, in the default folder and name when they are set. */
	private static void save(JFrame f, PrintJob job) {
		JFileChooser fc = new JFileChooser(saveDir);
		if (saveName != null)
			fc.setSelectedFile(new File(saveDir, saveName.endsWith(".pdf") ? saveName : saveName + ".pdf"));
		if (fc.showSaveDialog(f) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			job.pdf(fc.getSelectedFile());
		} catch (IOException e) {
			JOptionPane.showMessageDialog(f, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
		}
	}
}
