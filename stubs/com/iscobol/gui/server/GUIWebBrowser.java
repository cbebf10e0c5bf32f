// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): the web browser, a
// Swing HTML pane. Its value (MODIFY ... VALUE) is the address it goes to (http:// when none is
// given); GO-BACK, GO-FORWARD, REFRESH, GO-HOME (the first page it showed) and PRINT (to the
// spooler of the printer stand-in) act on it.
// Pages load on a thread of their own; a page that can't be had shows why. Links are followed.
package com.iscobol.gui.server;

import com.iscobol.rts.print.PrintJob;
import com.iscobol.types.CobolVar;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class GUIWebBrowser extends BaseGUIControl {
	private static final Pattern CHARSET = Pattern.compile("charset=\"?([\\w.:-]+)", Pattern.CASE_INSENSITIVE);
	private JEditorPane pane;
	private final List<String> history = new ArrayList<>();
	private int at = -1;
	/** an address given before the pane was made */
	private String pending;

	public GUIWebBrowser(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		pane = new JEditorPane();
		pane.setName(name);
		pane.setEditable(false);
		pane.setEditorKit(new HTMLEditorKit());
		pane.addHyperlinkListener(e -> {
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
				go(e.getURL().toString());
		});
		if (pending != null)
			go(pending);
		return new JScrollPane(pane);
	}

	/** Added to a screen already shown (DISPLAY of a control made at run time): shows it there too. */
	@Override
	public BaseGUIControl endDisplay() {
		if (parent == null || parent.window == null)
			return this;
		GUIDisplayWindow w = parent.window;
		edt(() -> {
			displayIn(w);
			w.content().revalidate();
			w.content().repaint();
		});
		return parent;
	}

	@Override
	public BaseGUIControl modifyUsing(CobolVar v, String table) {
		super.modifyUsing(v, table);
		String url = str(v).trim();
		if (!url.isEmpty())
			edt(() -> {
				if (pane == null)
					pending = url;
				else
					go(url);
			});
		return this;
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		switch (p.toUpperCase(Locale.ROOT)) {
		case "GO-BACK":
			edt(() -> move(-1));
			return this;
		case "GO-FORWARD":
			edt(() -> move(1));
			return this;
		case "REFRESH":
			edt(() -> move(0));
			return this;
		case "GO-HOME":
			edt(() -> {
				if (!history.isEmpty())
					go(history.get(0));
			});
			return this;
		case "PRINT":
			edt(() -> daemon(() -> {
				try {
					print();
				} catch (PrinterException | RuntimeException e) {
					edt(() -> show(history.get(at), "<h3>Cannot print</h3><p>" + escape(String.valueOf(e)) + "</p>"));
				}
			}, "print"));
			return this;
		default:
			return super.modifyProp(p, v);
		}
	}

	/** Prints the page to the printer stand-in's spooler, as a printer file on "-P SPOOLER" does. */
	private void print() throws PrinterException {
		Printable p = pane.getPrintable(null, null);
		PrintJob j = PrintJob.open("SPOOLER");
		Paper paper = new Paper();
		paper.setSize(PrintJob.W, PrintJob.H);
		paper.setImageableArea(j.left, j.top, PrintJob.W - j.left - j.right, PrintJob.H - j.top - j.bottom);
		PageFormat pf = new PageFormat();
		pf.setPaper(paper);
		Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		for (int i = 0; p.print(probe, pf, i) == Printable.PAGE_EXISTS; i++) {
			int n = i;
			j.newPage();
			j.draw(g -> {
				try {
					p.print(g, pf, n);
				} catch (PrinterException e) {
					throw new IllegalStateException(e);
				}
			});
		}
		j.close();
	}

	/** Goes to an address, dropping the pages after the current one from the history. */
	private void go(String url) {
		if (!url.matches("(?i)[a-z][a-z0-9+.-]*:.*"))
			url = "http://" + url;
		if (url.matches("(?i)https?://[^/?#]+"))
			url += "/";
		while (history.size() > at + 1)
			history.remove(history.size() - 1);
		history.add(url);
		at++;
		load(url);
	}

	/** Back (-1), forward (1) or again (0) in the history. */
	private void move(int step) {
		int i = at + step;
		if (i >= 0 && i < history.size()) {
			at = i;
			load(history.get(i));
		}
	}

	private void load(String url) {
		daemon(() -> {
			try {
				URLConnection c = new URL(url).openConnection();
				c.setConnectTimeout(10_000);
				c.setReadTimeout(20_000);
				byte[] b;
				try (InputStream in = c.getInputStream()) {
					b = in.readAllBytes();
				}
				Matcher m = CHARSET.matcher(String.valueOf(c.getContentType()));
				Charset cs = m.find() && Charset.isSupported(m.group(1)) ? Charset.forName(m.group(1))
						: StandardCharsets.UTF_8;
				String text = new String(b, cs);
				String type = String.valueOf(c.getContentType());
				edt(() -> show(url, type.startsWith("text/plain") ? "<pre>" + escape(text) + "</pre>" : text));
			} catch (IOException | RuntimeException e) {
				edt(() -> show(url, "<h3>Cannot open " + escape(url) + "</h3><p>" + escape(String.valueOf(e)) + "</p>"));
			}
		}, "web browser");
	}

	private void show(String url, String html) {
		if (pane == null || at < 0 || !url.equals(history.get(at)))
			return;
		HTMLEditorKit kit = (HTMLEditorKit) pane.getEditorKit();
		HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
		doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
		try {
			doc.setBase(new URL(url));
			kit.read(new StringReader(html), doc, 0);
		} catch (IOException | javax.swing.text.BadLocationException e) {
			pane.setText(escape(String.valueOf(e)));
			return;
		}
		pane.setDocument(doc);
		pane.setCaretPosition(0);
	}

	private static void daemon(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setDaemon(true);
		t.start();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
