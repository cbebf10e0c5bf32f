// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a grid (stands in for
// the runtime class com.iscobol.gui.server.GUIGrid), a Swing table whose rows hold the program's
// records cut into cells by DATA-COLUMNS; row 1 is the heading row with COLUMN-HEADINGS. Paged
// grids keep only a page of rows and ask the program for more with paging events.
package com.iscobol.gui.server;

import com.iscobol.types.RecordPosition;
import com.iscobol.types.CobolVar;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class GUIGrid extends BaseGUIControl {
	/** events a grid sends: entry begins and ends, the cursor moves, paging, load on demand */
	public static final int BEGIN_ENTRY = 16392, FINISH_ENTRY = 16393, GOTO_CELL = 16395,
			PAGED_NEXT = 16419, PAGED_PREV = 16420, PAGED_NEXTPAGE = 16421, PAGED_PREVPAGE = 16422,
			PAGED_FIRST = 16423, PAGED_LAST = 16424, LOAD_ON_DEMAND = 17044;

	final List<String[]> rows = new ArrayList<>();
	private JTable table;
	private Model model;
	private int[] at;
	private int x = 1, y = 1, cursorX = 1, cursorY = 1, insertion;
	private int entryReason;
	private boolean adjusting, editAllowed, mass;
	private int lodAsked = -1;

	public GUIGrid(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	/** Runs f on the event thread and gives its result. */
	static <T> T onEdt(Supplier<T> f) {
		Object[] r = new Object[1];
		edt(() -> r[0] = f.get());
		@SuppressWarnings("unchecked")
		T t = (T) r[0];
		return t;
	}

	/** The fields [offset, length] of a record that DATA-COLUMNS give (positions or items' places). */
	static List<int[]> fields(List<Object> cols, int recLen) {
		List<int[]> f = new ArrayList<>();
		for (int i = 0; i < cols.size(); i++) {
			Object c = cols.get(i);
			if (c instanceof RecordPosition)
				f.add(new int[] { ((RecordPosition) c).offset, ((RecordPosition) c).length });
			else {
				int start = num(c) - 1;
				int end = i + 1 < cols.size() && !(cols.get(i + 1) instanceof RecordPosition) ? num(cols.get(i + 1)) - 1 : recLen;
				f.add(new int[] { start, Math.max(0, end - start) });
			}
		}
		return f;
	}

	/** A record cut into its fields, each without trailing spaces. */
	static String[] cut(String rec, List<Object> cols) {
		if (cols.isEmpty())
			return new String[] { str(rec) };
		List<int[]> f = fields(cols, rec.length());
		String[] cells = new String[f.size()];
		for (int i = 0; i < cells.length; i++) {
			int s = Math.min(f.get(i)[0], rec.length()), e = Math.min(s + f.get(i)[1], rec.length());
			cells[i] = str(rec.substring(s, e));
		}
		return cells;
	}

	/** the column properties a MODIFY gives as a new list, value by value */
	static final java.util.Set<String> COLUMN_PROPS = new java.util.HashSet<>(Arrays.asList("DISPLAY-COLUMNS",
			"DATA-COLUMNS", "ALIGNMENT", "DATA-TYPES", "SEPARATION", "COLUMN-DIVIDERS"));

	/** Adds a column property's value; the first one of a MODIFY starts the list anew. */
	static void columnProp(BaseGUIControl c, java.util.Set<String> modified, String p, Object v) {
		if (modified.add(p))
			c.props.remove(p);
		c.setProp(p, v);
	}

	private final java.util.Set<String> modified = new java.util.HashSet<>();

	@Override
	public BaseGUIControl endModify() {
		modified.clear();
		return super.endModify();
	}

	/** A row put back into a record: its cells at the places DATA-COLUMNS give. */
	String record(int r) {
		List<Object> dc = propList("DATA-COLUMNS");
		int n = columns();
		List<int[]> f = fields(dc, 0);
		StringBuilder b = new StringBuilder();
		for (int c = 0; c < n; c++) {
			String v = cell(r, c + 1);
			int off = c < f.size() ? f.get(c)[0] : b.length(), len = c < f.size() && f.get(c)[1] > 0 ? f.get(c)[1] : v.length();
			while (b.length() < off + len)
				b.append(' ');
			b.replace(off, off + Math.min(len, v.length()), v.substring(0, Math.min(len, v.length())));
		}
		return b.toString();
	}

	/** The background of row i (0 the first shown) by ROW-BACKGROUND-COLOR-PATTERN(-RGB), or null. */
	static java.awt.Color rowColor(BaseGUIControl c, int i) {
		List<Object> p = c.propList("ROW-BACKGROUND-COLOR-PATTERN");
		if (!p.isEmpty())
			return colorOf(p.get(i % p.size()));
		p = c.propList("ROW-BACKGROUND-COLOR-PATTERN-RGB");
		return p.isEmpty() ? null : new java.awt.Color(num(p.get(i % p.size())) & 0xFFFFFF);
	}

	static int alignment(Object a) {
		String s = str(a).toUpperCase();
		return s.startsWith("R") ? SwingConstants.RIGHT : s.startsWith("C") ? SwingConstants.CENTER : SwingConstants.LEFT;
	}

	boolean headings() {
		return hasStyle("COLUMN-HEADINGS");
	}

	private int first() {
		return headings() ? 2 : 1;
	}

	int columns() {
		int n = Math.max(propList("DISPLAY-COLUMNS").size(), propList("DATA-COLUMNS").size());
		for (String[] r : rows)
			n = Math.max(n, r.length);
		return Math.max(n, 1);
	}

	String cell(int r, int c) {
		if (r < 1 || r > rows.size() || c < 1)
			return "";
		String[] row = rows.get(r - 1);
		return c <= row.length && row[c - 1] != null ? row[c - 1] : "";
	}

	private void setCell(int r, int c, String v) {
		while (rows.size() < r)
			rows.add(new String[0]);
		String[] row = rows.get(r - 1);
		if (row.length < c)
			rows.set(r - 1, row = Arrays.copyOf(row, c));
		row[c - 1] = v;
	}

	/** The page a paged grid keeps: its data rows. */
	private int capacity() {
		Object n = prop("NUM-ROWS");
		if (n != null)
			return Math.max(1, num(n) - (headings() ? 1 : 0));
		return Math.max(1, (lines == null ? 10 : (int) dbl(lines)) - (headings() ? 1 : 0));
	}

	private void addRecord(String rec) {
		String[] cells = cut(rec, propList("DATA-COLUMNS"));
		int at = insertion > 0 ? Math.min(insertion, rows.size() + 1) : rows.size() + 1;
		if (headings() && at < 2 && rows.isEmpty())
			rows.add(new String[0]);
		rows.add(Math.max(at, first()) - 1, cells);
		if (hasStyle("PAGED") && rows.size() - first() + 1 > capacity())
			rows.remove(insertion > 0 ? rows.size() - 1 : first() - 1);
		insertion = 0;
	}

	// ---- Swing side

	class Model extends AbstractTableModel {
		@Override
		public int getRowCount() {
			return Math.max(0, rows.size() - (headings() ? 1 : 0));
		}

		@Override
		public int getColumnCount() {
			return columns();
		}

		@Override
		public Object getValueAt(int r, int c) {
			String v = cell(r + first(), c + 1).trim();
			List<Object> t = propList("DATA-TYPES");
			// a numeric column (P or 9) shows its digits as a number
			if (c < t.size() && str(t.get(c)).matches("[Pp9].*") && v.matches("0[0-9]+"))
				v = v.replaceFirst("^0+(?=.)", "");
			return v;
		}

		@Override
		public String getColumnName(int c) {
			return headings() ? cell(1, c + 1) : "";
		}

		@Override
		public boolean isCellEditable(int r, int c) {
			return editAllowed;
		}

		@Override
		public void setValueAt(Object v, int r, int c) {
			setCell(r + first(), c + 1, str(v));
			editAllowed = false;
			postEvent(FINISH_ENTRY, c + 1, r + first(), false);
		}
	}

	@Override
	protected JComponent create() {
		model = new Model();
		table = new JTable(model);
		table.setName(name);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		table.setRowHeight(CELL_H - 4);
		table.putClientProperty("terminateEditOnFocusLost", true);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			@Override
			public java.awt.Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int r, int c) {
				List<Object> al = propList("ALIGNMENT");
				setHorizontalAlignment(c < al.size() ? alignment(al.get(c)) : LEFT);
				super.getTableCellRendererComponent(t, v, s, f, r, c);
				java.awt.Color bg = rowColor(GUIGrid.this, r);
				if (!s && bg != null)
					setBackground(bg);
				else if (!s)
					setBackground(t.getBackground());
				return this;
			}
		});
		table.getSelectionModel().addListSelectionListener(e -> moved(e.getValueIsAdjusting()));
		table.getColumnModel().getSelectionModel().addListSelectionListener(e -> moved(e.getValueIsAdjusting()));
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					askEntry(0);
			}
		});
		key("ENTER", () -> askEntry(13));
		key("F2", () -> askEntry(0));
		if (hasStyle("PAGED")) {
			key("DOWN", () -> page(table.getSelectedRow() >= model.getRowCount() - 1 ? PAGED_NEXT : 0, 1));
			key("UP", () -> page(table.getSelectedRow() <= 0 ? PAGED_PREV : 0, -1));
			key("PAGE_DOWN", () -> page(PAGED_NEXTPAGE, 0));
			key("PAGE_UP", () -> page(PAGED_PREVPAGE, 0));
			key("ctrl HOME", () -> page(PAGED_FIRST, 0));
			key("ctrl END", () -> page(PAGED_LAST, 0));
			table.addMouseWheelListener(e -> page(e.getWheelRotation() > 0 ? PAGED_NEXT : PAGED_PREV, 0));
		}
		JScrollPane sp = new JScrollPane(table);
		if (!headings())
			sp.setColumnHeaderView(null);
		sp.getVerticalScrollBar().addAdjustmentListener(e -> onDemand());
		return sp;
	}

	private void key(String stroke, Runnable r) {
		bindKey(table, JComponent.WHEN_FOCUSED, stroke, r);
	}

	/** A paging key: the cursor moves, or the program (on its thread) is asked for rows. */
	private void page(int event, int step) {
		int r = table.getSelectedRow() + step;
		if (event == 0)
			table.changeSelection(r, Math.max(0, table.getSelectedColumn()), false, false);
		else {
			CobolRecordAccept q = CobolRecordAccept.event(event, this, window, false);
			int dir = event == PAGED_NEXT ? 1 : -1;
			q.eventData2 = event == PAGED_NEXT || event == PAGED_PREV
					? (dir == lastDir ? 1 : rows.size() - first() + 1 + (lastDir == 0 ? 1 : 0)) : capacity();
			post(paging = q);
		}
	}

	private CobolRecordAccept paging;
	/** the way the program last read its file: 1 forward (at the bottom row), -1 backward (at the top),
	 * 0 a refused backward read (before the top row) */
	private volatile int lastDir = 1;

	/** Sends an event to the event procedure now, on the program's thread; gives EVENT-ACTION. */
	private int fire(int type, int d1, long d2) {
		CobolRecordAccept r = CobolRecordAccept.event(type, this, window, false);
		r.eventData1 = d1;
		r.eventData2 = d2;
		CobolGUIEnvironment.manageAccept(null, null, null, null, r, false, false);
		return r.eventAction;
	}

	/** Asks for rows one by one, forward or backward, until the page is full or the file ends. */
	private void fill(int dir, int count) {
		for (int i = 0; i < count; i++) {
			int dataRows = onEdt(() -> rows.size() - first() + 1);
			long d2 = dir == lastDir || dataRows <= 0 ? 1 : dataRows + (lastDir == 0 ? 1 : 0);
			if (fire(dir > 0 ? PAGED_NEXT : PAGED_PREV, 0, d2) == 4) {
				if (dir < 0)
					lastDir = 0;
				break;
			}
			lastDir = dir;
		}
		endModify();
	}

	private void clearPage() {
		edt(() -> rows.subList(Math.min(first() - 1, rows.size()), rows.size()).clear());
	}

	/** Runs a paging request of the user on the program's thread, after its first event. */
	private void paged(CobolRecordAccept r) {
		int cap = capacity();
		switch (r.eventType) {
		case PAGED_NEXT:
		case PAGED_PREV:
			if (r.eventAction != 4)
				lastDir = r.eventType == PAGED_NEXT ? 1 : -1;
			else if (r.eventType == PAGED_PREV)
				lastDir = 0;
			endModify();
			break;
		case PAGED_FIRST:
		case PAGED_LAST:
			if (r.eventAction != 4) {
				clearPage();
				lastDir = r.eventType == PAGED_FIRST ? 1 : -1;
				fill(lastDir, cap);
			}
			break;
		default:
			fill(r.eventType == PAGED_NEXTPAGE ? 1 : -1, cap);
		}
	}

	/** ACTION: 10 loads a paged grid's first page, 12 reloads the page from where the file stands. */
	private BaseGUIControl action(int act) {
		if (act == 10 && fire(PAGED_FIRST, 0, 0) != 4) {
			clearPage();
			lastDir = 1;
			fill(1, capacity());
		} else if (act == 12) {
			clearPage();
			lastDir = 1;
			fill(1, capacity());
		}
		return this;
	}

	/** Load on demand: scrolling past LOD-THRESHOLD percent of the rows asks for more. */
	private void onDemand() {
		Object t = prop("LOD-THRESHOLD");
		JScrollPane sp = (JScrollPane) component;
		if (t == null || sp == null || adjusting)
			return;
		javax.swing.BoundedRangeModel m = sp.getVerticalScrollBar().getModel();
		int rowsNow = rows.size();
		if (m.getMaximum() > m.getExtent() && (m.getValue() + m.getExtent()) * 100L >= (long) num(t) * m.getMaximum()
				&& lodAsked != rowsNow) {
			lodAsked = rowsNow;
			postEvent(LOAD_ON_DEMAND, 0, 0, false);
		}
	}

	private void moved(boolean isAdjusting) {
		if (adjusting || isAdjusting || table.getSelectedRow() < 0)
			return;
		int r = table.getSelectedRow() + first(), c = table.getSelectedColumn() + 1;
		if (r == cursorY && c == cursorX)
			return;
		cursorY = r;
		cursorX = c;
		postEvent(GOTO_CELL, c, r, false);
	}

	/** The user asks to edit the cursor cell: the program hears of it and may refuse (4 or 7). */
	private void askEntry(int reason) {
		if (table.getSelectedRow() < 0 || hasStyle("READ-ONLY"))
			return;
		entryReason = reason;
		if (eventProgram == null && (window == null || window.eventProgram == null))
			startEntry();
		else
			postEvent(BEGIN_ENTRY, table.getSelectedColumn() + 1, table.getSelectedRow() + first(), false);
	}

	@Override
	protected void eventDone(CobolRecordAccept r) {
		if (r == paging) {
			paging = null;
			paged(r);
		} else if (r.eventType == BEGIN_ENTRY && r.eventAction != 4 && r.eventAction != 7)
			javax.swing.SwingUtilities.invokeLater(this::startEntry);
	}

	private void startEntry() {
		if (table == null || protectedColumn(table.getSelectedColumn() + 1))
			return;
		editAllowed = true;
		if (!table.editCellAt(table.getSelectedRow(), table.getSelectedColumn()))
			editAllowed = false;
		else
			table.getEditorComponent().requestFocusInWindow();
	}

	private boolean protectedColumn(int c) {
		List<Object> p = propList("COLUMN-PROTECTION");
		if (!p.isEmpty() && c <= p.size() && num(p.get(c - 1)) != 0)
			return true;
		return num(prop("PROTECTION")) != 0 && propList("COLUMN-PROTECTION").isEmpty();
	}

	/** The grid row under a point of the table (for drag and drop). */
	int rowAt(java.awt.Point p) {
		int r = table.rowAtPoint(p);
		return r < 0 ? rows.size() + 1 : r + first();
	}

	JTable table() {
		return table;
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		if (mass)
			return;
		adjusting = true;
		try {
			if (table.getColumnCount() == columns())
				model.fireTableDataChanged();
			else
				model.fireTableStructureChanged();
			for (int i = 0; i < table.getColumnCount(); i++)
				table.getColumnModel().getColumn(i).setHeaderValue(model.getColumnName(i));
			table.getTableHeader().resizeAndRepaint();
			component.revalidate();
			List<Object> dc = propList("DISPLAY-COLUMNS");
			for (int i = 0; i < table.getColumnCount(); i++) {
				int w = i + 1 < dc.size() ? num(dc.get(i + 1)) - num(dc.get(i)) : i < dc.size() ? 12 : 10;
				table.getColumnModel().getColumn(i).setPreferredWidth(Math.max(2, w) * CELL_W);
			}
			if (cursorY >= first() && cursorY <= rows.size())
				table.changeSelection(cursorY - first(), Math.max(0, Math.min(cursorX, columns()) - 1), false, false);
		} finally {
			adjusting = false;
		}
	}

	// ---- MODIFY and INQUIRE

	@Override
	public BaseGUIControl at(int... idx) {
		at = idx;
		return this;
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		String k = p.toUpperCase();
		int[] a = at;
		at = null;
		String text = v instanceof CobolVar ? v.toString() : str(v);
		switch (k) {
		case "CELL-DATA":
			edt(() -> setCell(a != null ? a[0] : y, a != null && a.length > 1 ? a[1] : x, str(text)));
			return this;
		case "RECORD-TO-ADD":
			edt(() -> addRecord(text));
			return this;
		case "RECORD-TO-DELETE":
			edt(() -> {
				if (num(v) >= 1 && num(v) <= rows.size())
					rows.remove(num(v) - 1);
			});
			return this;
		case "INSERTION-INDEX":
			insertion = num(v);
			return this;
		case "RESET-GRID":
			edt(() -> {
				String[] h = headings() && !rows.isEmpty() ? rows.get(0) : null;
				rows.clear();
				if (h != null)
					rows.add(h);
				lodAsked = -1;
			});
			return this;
		case "X":
			x = num(v);
			return this;
		case "Y":
			y = num(v);
			return this;
		case "CURSOR-X":
			cursorX = num(v);
			return this;
		case "CURSOR-Y":
			cursorY = num(v);
			return this;
		case "MASS-UPDATE":
			mass = num(v) != 0;
			return this;
		default:
			if (!COLUMN_PROPS.contains(k))
				return super.modifyProp(p, v);
			columnProp(this, modified, k, v);
			return this;
		}
	}

	@Override
	public BaseGUIControl modifyProp(CobolVar crt, CobolVar sc, CobolVar es, Object a, String p, Object v) {
		if ("ACTION".equalsIgnoreCase(p))
			return action(num(v));
		return modifyProp(p, v);
	}

	@Override
	protected Object inquire(String p) {
		int[] a = at;
		at = null;
		switch (p) {
		case "CELL-DATA":
			return onEdt(() -> cell(a != null ? a[0] : y, a != null && a.length > 1 ? a[1] : x));
		case "RECORD-DATA":
			return onEdt(() -> record(a != null ? a[0] : y));
		case "ROWS-SELECTED":
			return onEdt(() -> {
				StringBuilder b = new StringBuilder();
				for (int r : table == null ? new int[0] : table.getSelectedRows())
					b.append(b.length() > 0 ? " " : "").append(r + first());
				return b.toString();
			});
		case "LAST-ROW":
			return (long) onEdt(rows::size);
		case "CURSOR-Y":
			return (long) cursorY;
		case "CURSOR-X":
			return (long) cursorX;
		case "ENTRY-REASON":
			return String.valueOf((char) entryReason);
		case "ROW-CAPACITY":
			// the rows the grid can show, its heading row included (as NUM-ROWS counts them)
			return (long) onEdt(() -> (headings() ? 1 : 0) + (table == null ? capacity()
					: Math.max(1, table.getParent().getHeight() / Math.max(1, table.getRowHeight()))));
		default:
			return super.inquire(p);
		}
	}
}
