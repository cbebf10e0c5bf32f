// Part of the stand-in for the runtime's menus (com.iscobol.gui.server): a menu that W$MENU
// builds (a menu bar, a hamburger menu, a pop-up menu or the menu of a tray icon). Choosing an
// item ends the accept of the program that made the menu with the item's id in CRT-STATUS.
package com.iscobol.gui.server;

import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class GUIMenu extends BaseGUIControl {
	public static final int BAR = 0, HAMBURGER = 1, POPUP = 2, TRAY = 3;
	/** item flags of W$MENU add */
	public static final int CHECKED = 1, DISABLED = 16, SEPARATOR = 256;

	static final class Item {
		String text;
		int id, flags;
		GUIMenu sub;
		Image image;
		JMenuItem swing;
	}

	final int kind;
	final List<Item> items = new ArrayList<>();
	/** the attributes (W$MENU 34) in force when the menu was made */
	final Map<String, String> attributes;
	/** the menu this one is a sub-menu of */
	private GUIMenu parentMenu;
	private GUIDisplayWindow shownOn;
	private JMenuBar bar;
	private TrayIcon trayIcon;
	private JMenu hamburgerRoot;

	public GUIMenu(int kind, Map<String, String> attributes) {
		this.kind = kind;
		this.attributes = attributes;
		this.name = "MENU";
	}

	/** Adds an item (a sub-menu when sub is given, a separator by its flag). */
	public void add(String text, int id, int flags, GUIMenu sub) {
		Item i = new Item();
		i.text = text;
		i.id = id;
		i.flags = flags;
		i.sub = sub;
		if (sub != null)
			sub.parentMenu = this;
		items.add(i);
	}

	private Item find(int id) {
		for (Item i : items) {
			if (i.sub == null && i.id == id && (i.flags & SEPARATOR) == 0)
				return i;
			Item f = i.sub == null ? null : i.sub.find(id);
			if (f != null)
				return f;
		}
		return null;
	}

	/** Checks or unchecks the item of that id; false when there is none. */
	public boolean check(int id, boolean on) {
		Item i = find(id);
		if (i == null)
			return false;
		i.flags = on ? i.flags | CHECKED : i.flags & ~CHECKED;
		if (on && i.swing != null && !(i.swing instanceof JCheckBoxMenuItem) && shownOn != null)
			show(shownOn);
		edt(() -> {
			if (i.swing != null)
				i.swing.setSelected(on);
		});
		return true;
	}

	/** Enables or disables the item of that id; false when there is none. */
	public boolean enable(int id, boolean on) {
		Item i = find(id);
		if (i == null)
			return false;
		i.flags = on ? i.flags & ~DISABLED : i.flags | DISABLED;
		edt(() -> {
			if (i.swing != null)
				i.swing.setEnabled(on);
		});
		return true;
	}

	/** The image of an item: number n (from 1) of a strip of images width pixels wide. */
	public boolean image(int id, Object strip, int n, int width) {
		Item i = find(id);
		if (i == null || !(strip instanceof BufferedImage) || n < 1)
			return false;
		BufferedImage b = (BufferedImage) strip;
		int w = width > 0 ? width : b.getHeight();
		if (n * w > b.getWidth())
			return false;
		i.image = b.getSubimage((n - 1) * w, 0, w, b.getHeight());
		return true;
	}

	private List<JMenuItem> build() {
		List<JMenuItem> l = new ArrayList<>();
		for (Item i : items) {
			if ((i.flags & SEPARATOR) != 0 && i.text == null) {
				l.add(null);
				continue;
			}
			JMenuItem m;
			int amp = i.text.indexOf('&');
			String text = amp < 0 ? i.text : i.text.substring(0, amp) + i.text.substring(amp + 1);
			if (i.sub != null) {
				JMenu sm = new JMenu(text);
				for (JMenuItem k : i.sub.build())
					if (k == null)
						sm.addSeparator();
					else
						sm.add(k);
				m = sm;
			} else {
				m = (i.flags & CHECKED) != 0 ? new JCheckBoxMenuItem(text) : new JMenuItem(text);
				m.setSelected((i.flags & CHECKED) != 0);
				m.addActionListener(e -> {
					if (m instanceof JCheckBoxMenuItem)
						m.setSelected((i.flags & CHECKED) != 0);
					postException(i.id);
				});
			}
			m.setName(text.trim());
			if (amp >= 0 && amp < text.length())
				m.setMnemonic(text.charAt(amp));
			m.setEnabled((i.flags & DISABLED) == 0);
			if (i.image != null)
				m.setIcon(new ImageIcon(i.image));
			if (top().kind == HAMBURGER && "no".equalsIgnoreCase(top().attributes.get("expanded")) && i.image != null
					&& !(m instanceof JMenu)) {
				m.setToolTipText(text);
				m.setText("");
			}
			i.swing = m;
			l.add(m);
		}
		return l;
	}

	/** W$MENU 10: shows the menu on a window (a bar, or a hamburger button heading the bar). */
	public void show(GUIDisplayWindow w) {
		if (kind == TRAY) {
			showTray();
			return;
		}
		if (w == null)
			return;
		shownOn = w;
		edt(() -> {
			bar = new JMenuBar();
			JMenu into = null;
			if (kind == HAMBURGER) {
				into = hamburgerRoot = new JMenu("\u2630");
				hamburgerRoot.setName("HAMBURGER");
				bar.add(hamburgerRoot);
			}
			for (JMenuItem m : build())
				if (into != null) {
					if (m == null)
						into.addSeparator();
					else
						into.add(m);
				} else if (m != null)
					bar.add(m);
			if (into != null)
				hamburgerPanel();
			w.setMenuBar(bar);
		});
	}

	/** The hamburger's attributes: its width and height, a search field that keeps the items whose text
	 * holds what is typed, items shown with their images only unless it is expanded. */
	private void hamburgerPanel() {
		if ("yes".equalsIgnoreCase(attributes.get("search-panel"))) {
			javax.swing.JTextField search = new javax.swing.JTextField();
			search.setName("SEARCH-PANEL");
			search.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
				public void insertUpdate(javax.swing.event.DocumentEvent e) {
					filter(search.getText());
				}

				public void removeUpdate(javax.swing.event.DocumentEvent e) {
					filter(search.getText());
				}

				public void changedUpdate(javax.swing.event.DocumentEvent e) {
				}
			});
			hamburgerRoot.getPopupMenu().insert(search, 0);
		}
		int w = num(attributes.get("width")), h = num(attributes.get("height"));
		if (w > 0 || h > 0) {
			java.awt.Dimension d = hamburgerRoot.getPopupMenu().getPreferredSize();
			hamburgerRoot.getPopupMenu().setPreferredSize(new java.awt.Dimension(w > 0 ? w : d.width, h > 0 ? h : d.height));
		}
	}

	private void filter(String text) {
		for (Item i : all())
			if (i.swing != null && i.sub == null)
				i.swing.setVisible(i.swing.getName().toLowerCase().contains(text.toLowerCase()));
	}

	private GUIMenu top() {
		return parentMenu == null ? this : parentMenu.top();
	}

	private List<Item> all() {
		List<Item> l = new ArrayList<>();
		for (Item i : items) {
			l.add(i);
			if (i.sub != null)
				l.addAll(i.sub.all());
		}
		return l;
	}

	/** W$MENU 26: the menu as a pop-up menu. */
	public JPopupMenu popup() {
		JPopupMenu p = new JPopupMenu();
		for (JMenuItem m : build())
			if (m == null)
				p.addSeparator();
			else
				p.add(m);
		return p;
	}

	/** W$MENU 31: opens this sub-menu so that it is seen. */
	public boolean ensureVisible() {
		return parentMenu != null && parentMenu.ensureVisible(this);
	}

	private boolean ensureVisible(GUIMenu sub) {
		for (Item i : items)
			if (i.sub == sub && i.swing instanceof JMenu) {
				edt(() -> {
					// opened as a click opens it, so that the menu has the keys (Esc closes it)
					List<javax.swing.MenuElement> path = new ArrayList<>();
					for (java.awt.Component c = i.swing; c instanceof javax.swing.MenuElement; c = c instanceof JPopupMenu ? ((JPopupMenu) c).getInvoker() : c.getParent())
						path.add(0, (javax.swing.MenuElement) c);
					path.add(((JMenu) i.swing).getPopupMenu());
					javax.swing.MenuSelectionManager.defaultManager().setSelectedPath(path.toArray(new javax.swing.MenuElement[0]));
				});
				return true;
			}
		return false;
	}

	/** The tray icon (W$MENU 32): a click and a double click end the accept with their ids. */
	private void showTray() {
		if (!SystemTray.isSupported() || trayIcon != null)
			return;
		int click = Integer.parseInt(attributes.getOrDefault("click", "0"));
		int dbl = Integer.parseInt(attributes.getOrDefault("dblclick", "0"));
		edt(() -> {
			java.awt.PopupMenu pm = new java.awt.PopupMenu();
			for (Item i : items)
				if (i.sub == null && i.text != null) {
					java.awt.MenuItem mi = new java.awt.MenuItem(i.text);
					mi.addActionListener(e -> postException(i.id));
					pm.add(mi);
				}
			trayIcon = new TrayIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB),
					attributes.getOrDefault("title", ""), pm);
			trayIcon.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					if (e.getButton() == MouseEvent.BUTTON1)
						postException(e.getClickCount() >= 2 ? dbl : click);
				}
			});
			try {
				SystemTray.getSystemTray().add(trayIcon);
			} catch (java.awt.AWTException e) {
				trayIcon = null;
			}
		});
	}

	/** W$MENU 2 and 21: takes the menu off its window (or the tray). */
	public void destroy() {
		edt(this::remove);
	}

	@Override
	void remove() {
		if (shownOn != null && bar != null && shownOn.menuBar() == bar)
			shownOn.setMenuBar(null);
		shownOn = null;
		if (trayIcon != null) {
			TrayIcon t = trayIcon;
			edt(() -> SystemTray.getSystemTray().remove(t));
			trayIcon = null;
		}
	}

	/** The Swing item of an id (for the hamburger search and tests). */
	public AbstractButton item(int id) {
		Item i = find(id);
		return i == null ? null : i.swing;
	}
}
