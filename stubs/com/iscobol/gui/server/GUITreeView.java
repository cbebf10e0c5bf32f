// Part of the stand-in for the runtime's controls (com.iscobol.gui.server): a tree view (stands in
// for the runtime class com.iscobol.gui.server.GUITreeView), a Swing tree of the items the program
// adds under a PARENT; each item has a handle (given back to the item named by ITEM-TO-ADD GIVING).
// With DATA-COLUMNS an item's text is cut into columns placed at DISPLAY-COLUMNS.
// Selecting an item sends 16412 (EVENT-DATA-1 1 mouse, 2 keyboard), a double click or Enter 16428,
// and expanding 16411; EVENT-DATA-2 holds the item's handle. CTRL+F (or SEARCH-PANEL) shows a search
// field.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class GUITreeView extends BaseGUIControl {
	public static final int EXPANDING = 16411, SELCHANGE = 16412, DBLCLICK = 16428;

	/** an item: its handle, text and colour */
	static final class Item extends DefaultMutableTreeNode {
		final long handle;
		Color fore;
		boolean hasChildren;

		Item(long handle, String text) {
			super(text);
			this.handle = handle;
		}

		@Override
		public boolean isLeaf() {
			return getChildCount() == 0 && !hasChildren;
		}
	}

	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	private final Map<Long, Item> byHandle = new java.util.LinkedHashMap<>();
	private long next = 1;
	private Object parentItem;
	private CobolVar giving;
	private Item last;
	private int[] at;
	private JTree tree;
	private boolean adjusting;

	public GUITreeView(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent create() {
		tree = new JTree(model);
		tree.setName(name);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(hasStyle("LINES-AT-ROOT") || hasStyle("BUTTONS"));
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			String[] cols;
			int indent;

			@Override
			public Component getTreeCellRendererComponent(JTree t, Object v, boolean s, boolean e, boolean l, int r, boolean f) {
				List<Object> dc = propList("DATA-COLUMNS");
				cols = dc.isEmpty() || !(v instanceof Item) ? null : GUIGrid.cut(str(((Item) v).getUserObject()), dc);
				super.getTreeCellRendererComponent(t, cols == null ? v : cols[0], s, e, l, r, f);
				if (!s && v instanceof Item && ((Item) v).fore != null)
					setForeground(((Item) v).fore);
				if (cols == null)
					return this;
				javax.swing.plaf.basic.BasicTreeUI ui = (javax.swing.plaf.basic.BasicTreeUI) t.getUI();
				indent = ((Item) v).getLevel() * (ui.getLeftChildIndent() + ui.getRightChildIndent());
				setPreferredSize(new java.awt.Dimension(Math.max(10, t.getWidth() - indent), super.getPreferredSize().height));
				return this;
			}

			@Override
			public void paint(java.awt.Graphics g) {
				super.paint(g);
				List<Object> dc = propList("DISPLAY-COLUMNS");
				for (int i = 1; cols != null && i < cols.length && i < dc.size(); i++)
					g.drawString(cols[i], (num(dc.get(i)) - 1) * CELL_W - indent, g.getFontMetrics().getAscent() + 1);
			}
		});
		selectionMode();
		tree.addTreeSelectionListener(e -> {
			Item i = selectedItem();
			if (!adjusting && i != null)
				postEvent(SELCHANGE, java.awt.EventQueue.getCurrentEvent() instanceof MouseEvent ? 1 : 2, i.handle, false);
		});
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Item i = selectedItem();
				if (e.getClickCount() == 2 && i != null)
					postEvent(DBLCLICK, 0, i.handle, false);
			}
		});
		tree.addTreeWillExpandListener(new TreeWillExpandListener() {
			@Override
			public void treeWillExpand(TreeExpansionEvent e) {
				Object o = e.getPath().getLastPathComponent();
				if (!adjusting && o instanceof Item)
					postEvent(EXPANDING, 0, ((Item) o).handle, false);
			}

			@Override
			public void treeWillCollapse(TreeExpansionEvent e) {
			}
		});
		bindKey(tree, JComponent.WHEN_FOCUSED, "ctrl F",
				() -> showSearch(search == null || !search.isVisible()));
		bindKey(tree, JComponent.WHEN_FOCUSED, "ENTER", () -> {
			Item i = selectedItem();
			if (i != null)
				postEvent(DBLCLICK, 0, i.handle, false);
		});
		JScrollPane sp = new JScrollPane(tree);
		if (!propList("DATA-COLUMNS").isEmpty())
			sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		return sp;
	}

	private javax.swing.JTextField search;

	/** The search panel (SEARCH-PANEL, CTRL+F): Enter selects the first item that holds the text. */
	private void showSearch(boolean on) {
		if (search == null) {
			if (!on)
				return;
			search = new javax.swing.JTextField();
			search.addActionListener(e -> {
				String t = search.getText().toLowerCase();
				for (Item i : byHandle.values())
					if (str(i.getUserObject()).toLowerCase().contains(t)) {
						TreePath p = new TreePath(i.getPath());
						tree.setSelectionPath(p);
						tree.scrollPathToVisible(p);
						break;
					}
			});
			((JScrollPane) component).setColumnHeaderView(search);
		}
		search.setVisible(on);
		component.revalidate();
	}

	private Item selectedItem() {
		TreePath p = tree.getSelectionPath();
		return p != null && p.getLastPathComponent() instanceof Item ? (Item) p.getLastPathComponent() : null;
	}

	/** SELECTION-MODE: 0 or 1 single, 2 one interval, 4 several. */
	private void selectionMode() {
		int m = num(prop("SELECTION-MODE"));
		tree.getSelectionModel().setSelectionMode(m == 4 ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
				: m == 2 ? TreeSelectionModel.CONTIGUOUS_TREE_SELECTION : TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	@Override
	protected void toScreen() {
		super.toScreen();
		selectionMode();
		if (prop("SEARCH-PANEL") != null)
			showSearch(num(prop("SEARCH-PANEL")) != 0);
	}

	@Override
	public BaseGUIControl at(int... idx) {
		at = idx;
		return this;
	}

	private Item item(Object h) {
		return byHandle.get((long) num(h));
	}

	@Override
	public BaseGUIControl modifyPropGiving(String p, Object v) {
		if ("ITEM-TO-ADD".equalsIgnoreCase(p) && v instanceof CobolVar) {
			giving = (CobolVar) v;
			return this;
		}
		return modifyProp(p, v);
	}

	@Override
	public BaseGUIControl modifyProp(String p, Object v) {
		at = null;
		String text = v instanceof CobolVar ? v.toString() : str(v);
		switch (p.toUpperCase()) {
		case "PARENT":
			parentItem = num(v);
			return this;
		case "ITEM-TO-ADD":
			Item i = new Item(next++, str(text));
			byHandle.put(i.handle, i);
			edt(() -> {
				Item par = item(parentItem);
				DefaultMutableTreeNode under = par != null ? par : root;
				model.insertNodeInto(i, under, under.getChildCount());
			});
			last = i;
			if (giving != null)
				giving.set(i.handle);
			giving = null;
			return this;
		case "HAS-CHILDREN":
			if (last != null)
				last.hasChildren = num(v) != 0;
			return this;
		case "ITEM-FOREGROUND-COLOR-RGB":
			if (last != null)
				last.fore = new Color(num(v));
			return this;
		case "ENSURE-VISIBLE":
			edt(() -> {
				Item e = item(v);
				if (e != null && tree != null)
					tree.makeVisible(new TreePath(e.getPath()));
			});
			return this;
		case "RESET-LIST":
			edt(() -> {
				root.removeAllChildren();
				model.reload();
				byHandle.clear();
			});
			return this;
		// This stub accepts MASS-UPDATE and ignores it, so the tree redraws after every change,
		// while in the runtime a non-zero MASS-UPDATE holds back the control's redrawing until it
		// is set back to zero.
		case "MASS-UPDATE":
			return this;
		default:
			return super.modifyProp(p, v);
		}
	}

	@Override
	protected Object inquire(String p) {
		int[] a = at;
		at = null;
		switch (p) {
		case "ITEM-TEXT":
			Item i = a != null ? byHandle.get((long) a[0]) : GUIGrid.onEdt(this::selectedItem);
			return i == null ? "" : str(i.getUserObject());
		case "ITEMS-SELECTED":
			return GUIGrid.onEdt(() -> {
				List<String> s = new ArrayList<>();
				TreePath[] ps = tree == null ? null : tree.getSelectionPaths();
				if (ps != null)
					for (TreePath tp : ps)
						if (tp.getLastPathComponent() instanceof Item)
							s.add(str(((Item) tp.getLastPathComponent()).getUserObject()));
				return String.join(", ", s);
			});
		case "VALUE":
			return (long) GUIGrid.onEdt(() -> selectedItem() == null ? 0L : selectedItem().handle);
		default:
			return super.inquire(p);
		}
	}
}
