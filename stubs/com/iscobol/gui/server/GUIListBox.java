// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a list box (stands in
// for the runtime class com.iscobol.gui.server.GUIListBox), a Swing list of the items the program
// adds, shown in DISPLAY-COLUMNS when it has them. It sends 4099 when the selection changes and 5
// on a double click (EVENT-DATA-1 = the item); a PAGED list keeps LINES items and asks the program
// for more with 4101 next, 4102 previous, 4103 next page, 4104 previous page, 4105 first, 4106
// last and 4107 search (SEARCH-TEXT).
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class GUIListBox extends BaseGUIControl {
	public static final int SELCHANGE = 4099, DBLCLICK = 5, PL_NEXT = 4101, PL_PREV = 4102, PL_NEXTPAGE = 4103,
			PL_PREVPAGE = 4104, PL_FIRST = 4105, PL_LAST = 4106, PL_SEARCH = 4107;

	private final DefaultListModel<String> items = new DefaultListModel<>();
	private final Map<Integer, Color> bg = new HashMap<>(), fg = new HashMap<>();
	private JList<String> list;
	private JTextField search;
	private int queryIndex, insertion, lastAdded, select;
	private int[] at;
	private String searchText = "";
	private long typed;
	private boolean adjusting;

	public GUIListBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	/** The item text as shown: its DATA-COLUMNS fields placed at DISPLAY-COLUMNS. */
	private String[] columnsOf(String item) {
		return propList("DATA-COLUMNS").isEmpty() ? new String[] { str(item) } : GUIGrid.cut(item, propList("DATA-COLUMNS"));
	}

	@Override
	protected JComponent create() {
		list = new JList<>(items);
		list.setName(name);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setCellRenderer(new DefaultListCellRenderer() {
			String[] cols;

			@Override
			public Component getListCellRendererComponent(JList<?> l, Object v, int i, boolean s, boolean f) {
				cols = columnsOf((String) v);
				super.getListCellRendererComponent(l, cols.length == 1 ? cols[0] : " ", i, s, f);
				java.awt.Color row = GUIGrid.rowColor(GUIListBox.this, i);
				if (!s && row != null)
					setBackground(row);
				if (!s && bg.containsKey(i))
					setBackground(bg.get(i));
				if (!s && fg.containsKey(i))
					setForeground(fg.get(i));
				return this;
			}

			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				List<Object> dc = propList("DISPLAY-COLUMNS");
				if (cols == null || cols.length < 2)
					return;
				int base = g.getFontMetrics().getAscent() + 1;
				for (int i = 0; i < cols.length; i++) {
					int x = i < dc.size() ? (num(dc.get(i)) - 1) * CELL_W : i * 10 * CELL_W;
					List<Object> al = propList("ALIGNMENT");
					String a = i < al.size() ? str(al.get(i)).toUpperCase() : "L";
					int next = i + 1 < dc.size() ? (num(dc.get(i + 1)) - 1) * CELL_W - 4 : getWidth() - 4;
					int w = g.getFontMetrics().stringWidth(cols[i]);
					if (a.startsWith("R"))
						x = next - w;
					else if (a.startsWith("C"))
						x = (x + next - w) / 2;
					g.drawString(cols[i], x + 2, base);
				}
			}
		});
		list.addListSelectionListener(e -> {
			if (!adjusting && !e.getValueIsAdjusting() && list.getSelectedIndex() >= 0 && hasStyle("NOTIFY-SELCHANGE"))
				postEvent(SELCHANGE, list.getSelectedIndex() + 1, 0, false);
		});
		list.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && list.getSelectedIndex() >= 0)
					postEvent(DBLCLICK, list.getSelectedIndex() + 1, 0, false);
			}
		});
		key("ctrl F", () -> showSearch(search == null || !search.isVisible()));
		if (hasStyle("PAGED")) {
			key("DOWN", () -> move(1, PL_NEXT));
			key("UP", () -> move(-1, PL_PREV));
			key("PAGE_DOWN", () -> paging(PL_NEXTPAGE));
			key("PAGE_UP", () -> paging(PL_PREVPAGE));
			key("HOME", () -> paging(PL_FIRST));
			key("END", () -> paging(PL_LAST));
			list.addMouseWheelListener(e -> paging(e.getWheelRotation() > 0 ? PL_NEXT : PL_PREV));
			list.addKeyListener(new KeyAdapter() {
				@Override
				public void keyTyped(KeyEvent e) {
					if (Character.isLetterOrDigit(e.getKeyChar())) {
						searchText = (e.getWhen() - typed < 1000 ? searchText : "") + e.getKeyChar();
						typed = e.getWhen();
						paging(PL_SEARCH);
					}
				}
			});
		}
		JScrollPane sp = new JScrollPane(list);
		if (hasStyle("PAGED"))
			sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		for (Object o : propList("ITEM-TO-ADD"))
			items.addElement(o instanceof CobolVar ? o.toString() : str(o));
		return sp;
	}

	private void key(String stroke, Runnable r) {
		bindKey(list, JComponent.WHEN_FOCUSED, stroke, r);
	}

	/** Up or down in a paged list: at its edge the program is asked for one more item. */
	private void move(int step, int edgeEvent) {
		int i = list.getSelectedIndex() + step;
		if (i < 0 || i >= items.size())
			paging(edgeEvent);
		else {
			select = 0;
			list.setSelectedIndex(i);
		}
	}

	private void paging(int event) {
		select = event == PL_NEXT || event == PL_NEXTPAGE || event == PL_LAST ? -1 : 1;
		postEvent(event, 0, 0, false);
	}

	/** The search panel (SEARCH-PANEL, CTRL+F): typing selects the first item that holds the text. */
	private void showSearch(boolean on) {
		if (search == null) {
			if (!on)
				return;
			search = new JTextField();
			search.addActionListener(e -> {
				String t = search.getText().toLowerCase();
				for (int i = 0; i < items.size(); i++)
					if (str(items.get(i)).toLowerCase().contains(t)) {
						list.setSelectedIndex(i);
						list.ensureIndexIsVisible(i);
						break;
					}
			});
			((JScrollPane) component).setColumnHeaderView(search);
		}
		search.setVisible(on);
		component.revalidate();
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		adjusting = true;
		try {
			if (prop("SEARCH-PANEL") != null)
				showSearch(num(prop("SEARCH-PANEL")) != 0);
			if (select != 0 && !items.isEmpty()) {
				int i = select < 0 ? items.size() - 1 : 0;
				list.setSelectedIndex(i);
				list.ensureIndexIsVisible(i);
			} else if (using != null && !hasStyle("PAGED")) {
				int i = indexOf(str(using));
				if (i >= 0)
					list.setSelectedIndex(i);
			}
			list.repaint();
		} finally {
			adjusting = false;
		}
	}

	private int indexOf(String text) {
		for (int i = 0; i < items.size(); i++)
			if (str(items.get(i)).equals(text))
				return i;
		return -1;
	}

	private String selected() {
		return GUIGrid.onEdt(() -> list == null || list.getSelectedIndex() < 0 ? "" : items.get(list.getSelectedIndex()));
	}

	@Override
	protected void fromScreen() {
		if (using != null && list.getSelectedIndex() >= 0)
			using.set(items.get(list.getSelectedIndex()));
	}

	@Override
	public BaseGUIControl getUsing(CobolVar dest, String table) {
		if (using != null)
			return super.getUsing(dest, table);
		dest.set(selected());
		return this;
	}

	// ---- MODIFY and INQUIRE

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
			edt(() -> add(text));
			return this;
		case "RESET-LIST":
			edt(() -> {
				items.clear();
				bg.clear();
				fg.clear();
			});
			return this;
		case "INSERTION-INDEX":
			insertion = num(v);
			return this;
		case "QUERY-INDEX":
			queryIndex = num(v);
			return this;
		case "SELECTION-INDEX":
			edt(() -> {
				adjusting = true;
				list.setSelectedIndex(num(v) - 1);
				adjusting = false;
			});
			return this;
		case "ITEM-BACKGROUND-COLOR-RGB":
			bg.put(a != null ? a[0] - 1 : lastAdded, new Color(num(v)));
			return this;
		case "ITEM-FOREGROUND-COLOR-RGB":
			fg.put(a != null ? a[0] - 1 : lastAdded, new Color(num(v)));
			return this;
		// MASS-UPDATE is accepted and ignored in this stub, so each change still shows at once,
		// unlike the runtime, where a MASS-UPDATE of 1 holds back the list's repainting until it
		// is set back to 0.
		case "MASS-UPDATE":
			return this;
		default:
			if (!GUIGrid.COLUMN_PROPS.contains(p.toUpperCase()))
				return super.modifyProp(p, v);
			GUIGrid.columnProp(this, modified, p.toUpperCase(), v);
			return this;
		}
	}

	/** Adds an item (at INSERTION-INDEX once given); a paged list drops one from the other end. */
	private void add(String text) {
		int i = insertion > 0 ? Math.min(insertion - 1, items.size()) : items.size();
		adjusting = true;
		items.add(i, text);
		lastAdded = i;
		if (hasStyle("PAGED") && lines != null && items.size() > (int) dbl(lines))
			items.remove(insertion > 0 ? items.size() - 1 : 0);
		adjusting = false;
		insertion = 0;
	}

	private final java.util.Set<String> modified = new java.util.HashSet<>();

	@Override
	public BaseGUIControl endModify() {
		modified.clear();
		return super.endModify();
	}

	@Override
	protected Object inquire(String p) {
		switch (p) {
		case "ITEM-VALUE":
			return GUIGrid.onEdt(() -> queryIndex > 0 && queryIndex <= items.size() ? items.get(queryIndex - 1) : selected());
		case "SELECTION-INDEX":
			return (long) GUIGrid.onEdt(() -> list == null ? 0 : list.getSelectedIndex() + 1);
		case "VALUE":
			return selected();
		case "SEARCH-TEXT":
			return searchText;
		default:
			return super.inquire(p);
		}
	}
}
