/*
 * Each test starts one sample with SampleRun, finds its Swing components by name and works them as
 * a user would. Selections and key actions run on the event dispatch thread through edt, and mouse
 * events are dispatched or posted directly. Results are read back from labels, message boxes and
 * cell values. The samples react asynchronously, so checks poll with shows or SampleRun.waitFor
 * until the expected state appears or SampleRun.WAIT_MS passes. The helpers view, code and cell
 * reach the list, table or tree inside a control's scroll pane and read item keys or cell text.
 * Tests that page through files point user.home or home_source at a temporary directory and
 * restore it in finally.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.concurrent.Callable;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The list, combo, grid, tree, tab and date samples, worked as a user does. */
class ListSamplesTest {
	/** The component inside a control's scroll pane (list, table, tree). */
	static <T> T view(SampleRun run, String name, Class<T> type) {
		// Each of these controls is found as its JScrollPane. The viewport's view is cast to the
		// requested type, which throws ClassCastException if it is another kind.
		return type.cast(run.find(name, JScrollPane.class).getViewport().getView());
	}

	/**
	 * Runs c on the event dispatch thread through SampleRun.onEdt and gives back its result, so
	 * Swing state is read and changed on that thread.
	 */
	static <T> T edt(Callable<T> c) {
		return SampleRun.onEdt(c);
	}

	/** Waits until a label (or field) shows the text. */
	static void shows(SampleRun run, String name, String text) throws InterruptedException {
		// Polls every 50 ms until the text matches or the deadline passes, then asserts once, so a
		// timeout fails showing both texts.
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!text.equals(run.text(name)) && System.currentTimeMillis() < end)
			Thread.sleep(50);
		assertEquals(text, run.text(name));
	}

	static void doubleClick(Component c) {
		edt(() -> {
			// One MOUSE_CLICKED event at (5,5) with click count 2, which listeners read as a
			// double click; no press or release precedes it.
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
			return null;
		});
	}

	/**
	 * Counts visible components with this name anywhere below c, recursing into every Container.
	 * Only each component's own visible flag is checked, so a match inside a hidden parent still
	 * counts.
	 */
	static int showing(java.awt.Container c, String name) {
		int n = 0;
		for (Component k : c.getComponents())
			n += (name.equals(k.getName()) && k.isVisible() ? 1 : 0)
					+ (k instanceof java.awt.Container ? showing((java.awt.Container) k, name) : 0);
		return n;
	}

	@Test
	void listStdShowsAndTellsTheChosenSong() throws Exception {
		try (SampleRun run = SampleRun.start(LIST_STD.class)) {
			JList<?> list = view(run, "LS", JList.class);
			// The songs arrive after the window shows, so all 20 are awaited before index 4 is
			// selected.
			SampleRun.waitFor("20 songs", () -> list.getModel().getSize() == 20 ? list : null);
			edt(() -> {
				list.setSelectedIndex(4);
				return null;
			});
			shows(run, "LB_ITEM", "Angie");
			doubleClick(list);
			assertEquals("You've chosen Angie", run.messageBox().stripTrailing());
			// "Show search panel" opens the search panel: the first item holding the text typed there is chosen
			run.click("CB_SRC");
			JScrollPane sp = run.find("LS", JScrollPane.class);
			// The search field is the view of the scroll pane's column header; the wait needs the
			// header, its view, and that view visible.
			SampleRun.waitFor("search panel", () -> sp.getColumnHeader() != null
					&& sp.getColumnHeader().getView() != null && sp.getColumnHeader().getView().isVisible() ? sp : null);
			edt(() -> {
				javax.swing.JTextField f = (javax.swing.JTextField) sp.getColumnHeader().getView();
				f.setText("tango");
				// postActionEvent fires the field's action listeners as Enter would, starting the
				// search.
				f.postActionEvent();
				return null;
			});
			shows(run, "LB_ITEM", "Tango");
			run.click("PUSH_BUTTON$1");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void treeViewStdShowsTheSelectedItemAndHowItWasChosen() throws Exception {
		try (SampleRun run = SampleRun.start(TREE_VIEW_STD.class)) {
			JTree tree = view(run, "TV1", JTree.class);
			// More than three rows are needed because rows 2 and 3 are used below.
			SampleRun.waitFor("the tree's items", () -> tree.getRowCount() > 3 ? tree : null);
			edt(() -> {
				// A selection made in code is reported as keyboard, as LB2 shows next.
				TreePath p = tree.getPathForRow(2);
				tree.setSelectionPath(p);
				return null;
			});
			shows(run, "LB1", "Next Time You See Her");
			shows(run, "LB2", "keyboard");
			// a click says mouse, the next Down key keyboard
			java.awt.Rectangle r = edt(() -> tree.getRowBounds(3));
			// Posted to the system event queue rather than dispatched, so the press goes through
			// normal event processing after any events already queued.
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED,
					0, MouseEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
			shows(run, "LB2", "mouse");
			edt(() -> {
				// Runs the tree's selectNext action, the one Swing's tree binds to the Down key,
				// so the change is reported as keyboard.
				tree.getActionMap().get("selectNext").actionPerformed(new java.awt.event.ActionEvent(tree, 0, "selectNext"));
				return null;
			});
			shows(run, "LB2", "keyboard");
			// CTRL+F opens the search panel; Enter on the item found shows its text
			key(tree, "ctrl F");
			JScrollPane sp = run.find("TV1", JScrollPane.class);
			edt(() -> {
				javax.swing.JTextField f = (javax.swing.JTextField) sp.getColumnHeader().getView();
				f.setText("tango");
				f.postActionEvent();
				return null;
			});
			shows(run, "LB1", "Tango");
			// Enter on the found item raises a box with its text.
			key(tree, "ENTER");
			assertEquals("Tango", run.messageBox().stripTrailing());
			run.click("PUSH_BUTTON");
			assertEquals("Item selected: Tango", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void dateEntryGivesBackTheChosenDate() throws Exception {
		try (SampleRun run = SampleRun.start(DATE_ENTRY.class)) {
			JSpinner de1 = run.find("DE1", JSpinner.class);
			// The first date field starts at today, which the label shows as yyyy/MM/dd.
			shows(run, "LB1", new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
			Calendar c = Calendar.getInstance();
			// 29 February 2024 checks the label's form with a day that exists only in leap years.
			c.set(2024, Calendar.FEBRUARY, 29);
			edt(() -> {
				de1.setValue(c.getTime());
				return null;
			});
			shows(run, "LB1", "2024/02/29");
			run.click("PB1");
			String box = run.messageBox();
			// The box gives each date field's value as eight digits after its label; the whole box
			// is the failure message.
			assertTrue(box.contains("Normal: 20240229"), box);
			assertTrue(box.contains("Allow-Empty: 00000000"), box);
			// DE4 gives its date through an edited item: the digits come back all the same
			assertTrue(box.contains("Show-None: " + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())), box);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void dynamicScreenAddsHidesAndRemovesAControl() {
		try (SampleRun run = SampleRun.start(DYNAMIC_SCREEN.class)) {
			JComboBox<?> type = run.find("C_CONTROL_TYPE", JComboBox.class);
			edt(() -> {
				type.setSelectedIndex(2);
				return null;
			});
			// These two fields place the new control; 60 in the first one below puts it outside
			// the visible area.
			run.type("ENTRY_FIELD", "5");
			run.type("ENTRY_FIELD$1", "2");
			run.click("PUSH_BUTTON");
			JTable grid = view(run, "GR_LIST_CONTROL", JTable.class);
			SampleRun.waitFor("a row", () -> grid.getRowCount() == 1 ? grid : null);
			assertEquals("Label", edt(() -> grid.getValueAt(0, 0)));
			// Column 2 holds the visibility flag, Y or N; column 1 holds the handle checked below.
			assertEquals("Y", edt(() -> grid.getValueAt(0, 2)));
			// the new label shows at once, and its handle is in the list
			java.awt.Container content = run.find("PB_EXIT", JComponent.class).getParent();
			// Two visible LABEL components: the new one plus one already on the screen; hiding the
			// new one leaves 1.
			assertEquals(2, (int) edt(() -> showing(content, "LABEL")));
			assertFalse(edt(() -> String.valueOf(grid.getValueAt(0, 1))).isBlank());
			edt(() -> {
				// Selects the row that the Invisible and Remove buttons then act on.
				grid.changeSelection(0, 0, false, false);
				return null;
			});
			run.click("PB_DYNAMIC_INVISIBLE");
			SampleRun.waitFor("N", () -> "N".equals(grid.getValueAt(0, 2)) ? grid : null);
			assertEquals(1, (int) edt(() -> showing(content, "LABEL")));
			run.type("ENTRY_FIELD", "60");
			run.click("PUSH_BUTTON");
			assertEquals("The new control is outside the visible area", run.messageBox());
			run.click("PB_DYNAMIC_REMOVE");
			SampleRun.waitFor("no rows", () -> grid.getRowCount() == 0 ? grid : null);
			JComponent remove = run.find("PB_DYNAMIC_REMOVE", JComponent.class);
			// waitFor ends when the lambda gives non-null, so this inverted check waits until
			// Remove is disabled.
			SampleRun.waitFor("Remove disabled", () -> remove.isEnabled() ? null : remove);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void gridStartsTheStandardGridWhoseCellsCanBeEdited() throws Exception {
		try (SampleRun run = SampleRun.start(GRID.class)) {
			run.click("PUSH_BUTTON");
			JTable grid = view(run, "GD", JTable.class);
			// The rows load after PUSH_BUTTON opens the grid window; row 2 is the customer checked
			// next.
			SampleRun.waitFor("8 customers", () -> grid.getRowCount() == 8 ? grid : null);
			assertEquals("John Smith", edt(() -> grid.getValueAt(2, 1)));
			edt(() -> {
				grid.changeSelection(2, 2, false, false);
				// Runs the action the grid's action map holds under ENTER, which here starts
				// editing the selected cell at row 2, column 2.
				grid.getActionMap().get("ENTER").actionPerformed(null);
				return null;
			});
			SampleRun.waitFor("editing", () -> grid.isEditing() ? grid : null);
			edt(() -> {
				((javax.swing.text.JTextComponent) grid.getEditorComponent()).setText("Torino");
				// stopCellEditing commits the typed text to the model; its boolean becomes edt's
				// result and is not checked.
				return grid.getCellEditor().stopCellEditing();
			});
			shows(run, "LB_CELL", "Torino");
			assertEquals("Torino", edt(() -> grid.getValueAt(2, 2)));
			// The grid's window is closed first, and the launcher's window is then taken up again
			// by its title for the final Exit.
			run.closeWindow("GRID Control");
			run.window("GRID and PAGED GRID Controls");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	/** TAB-CONTROL starts each kind of tab control; the chosen tab shows its page's controls only. */
	@ParameterizedTest
	@CsvSource({ "PUSH_BUTTON,Standard TAB Control", "PUSH_BUTTON$1,ALLOW-CONTAINER TAB Control",
			"PUSH_BUTTON$2,TAB-FLAT Control", "PUSH_BUTTON$3,ACCORDION TAB Control" })
	void tabControlStartsATabSample(String button, String title) throws Exception {
		try (SampleRun run = SampleRun.start(TAB_CONTROL.class)) {
			run.click(button);
			javax.swing.JTabbedPane tabs = run.find("TB1", javax.swing.JTabbedPane.class);
			// The first tab's field is read before switching; the second tab holds EF_CITY.
			assertEquals("Mario Rossi", run.text("EF_NAME"));
			edt(() -> {
				tabs.setSelectedIndex(1);
				return null;
			});
			assertEquals("Milano", run.text("EF_CITY"));
			java.awt.Container content = tabs.getParent();
			// With tab 1 chosen, no visible EF_NAME remains under the tab control's parent, so the
			// first page's controls are hidden.
			assertEquals(0, (int) edt(() -> showing(content, "EF_NAME")));
			run.closeWindow(title);
			run.window("TAB Control");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void treeViewStartsTheTreeWithColumns() throws Exception {
		try (SampleRun run = SampleRun.start(TREE_VIEW.class)) {
			run.click("PUSH_BUTTON$1");
			JTree tree = view(run, "TV1", JTree.class);
			// The tree with columns shows 8 rows once its files are loaded; row 2 is budget.xls.
			SampleRun.waitFor("the files", () -> tree.getRowCount() == 8 ? tree : null);
			edt(() -> {
				tree.setSelectionRow(2);
				return null;
			});
			shows(run, "LB1", "budget.xls");
			run.closeWindow("TREE-VIEW with columns");
			run.window("TREE-VIEW Control");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void listBoxStartsTheStandardList() throws Exception {
		try (SampleRun run = SampleRun.start(LIST_BOX.class)) {
			run.click("PUSH_BUTTON");
			JList<?> list = view(run, "LS", JList.class);
			SampleRun.waitFor("20 songs", () -> list.getModel().getSize() == 20 ? list : null);
			// its Exit ends it and takes its window away
			java.awt.Window w = run.window("LIST-BOX Control");
			// The list's own Exit is looked up inside its window with byName and clicked on the
			// event dispatch thread.
			javax.swing.AbstractButton exit = edt(() -> SampleRun.byName(w, "PUSH_BUTTON$1", javax.swing.AbstractButton.class));
			edt(() -> {
				exit.doClick();
				return null;
			});
			// Inverted check: waits until the window no longer shows.
			SampleRun.waitFor("the list's window gone", () -> w.isShowing() ? null : w);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	/** The key of a list's item or a grid's row: its first field. */
	static String code(JList<?> list, int i) {
		// The key is the item text's first nine characters, trimmed, so items must have at least
		// nine. Past the last item it gives an empty string, so polling can run while the model
		// changes.
		return i < list.getModel().getSize() ? list.getModel().getElementAt(i).toString().substring(0, 9).trim() : "";
	}

	static void key(JComponent c, String stroke) {
		edt(() -> {
			// The stroke is an action-map key, not a parsed KeyStroke. An action must be
			// registered under exactly this name, or get returns null and the call throws.
			c.getActionMap().get(stroke).actionPerformed(null);
			return null;
		});
	}

	@Test
	void listPagedPagesThroughItsFile(@TempDir Path home) throws Exception {
		// Home is pointed at a temporary directory for the sample's file and put back in finally.
		String old = System.getProperty("user.home");
		System.setProperty("user.home", home.toString());
		try (SampleRun run = SampleRun.start(LIST_PAGED.class)) {
			JList<?> list = view(run, "LSP", JList.class);
			// A page holds 15 items and the file holds codes 1 to 1000.
			SampleRun.waitFor("a page", () -> list.getModel().getSize() == 15 ? list : null);
			assertEquals("1", edt(() -> code(list, 0)));
			edt(() -> {
				list.setSelectedIndex(14);
				return null;
			});
			// Down from the page's last item moves the page by one, from 1..15 to 2..16.
			key(list, "DOWN");
			SampleRun.waitFor("the next item", () -> "16".equals(code(list, 14)) ? list : null);
			assertEquals("2", edt(() -> code(list, 0)));
			key(list, "END");
			// End shows the last page, 986..1000, fifteen items.
			SampleRun.waitFor("the last page", () -> "1000".equals(code(list, 14)) ? list : null);
			assertEquals("986", edt(() -> code(list, 0)));
			// typing a code searches for it
			edt(() -> {
				// Each character goes as a KEY_TYPED event with VK_UNDEFINED, as typed text does.
				for (char ch : "500".toCharArray())
					list.dispatchEvent(new java.awt.event.KeyEvent(list, java.awt.event.KeyEvent.KEY_TYPED,
							System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UNDEFINED, ch));
				return null;
			});
			// The page found starts at the searched code: 500..514, fifteen items.
			SampleRun.waitFor("the page of 500", () -> "500".equals(code(list, 0)) && "514".equals(code(list, 14)) ? list : null);
			key(list, "HOME");
			SampleRun.waitFor("the first page", () -> "1".equals(code(list, 0)) ? list : null);
			doubleClick(list);
			// Item 1 of the first page; the name holds its code padded to nine digits.
			assertEquals("You've chosen name 000000001", run.messageBox().stripTrailing());
			run.click("PUSH_BUTTON$1");
			// Its result is not checked in this test.
			run.exitCode();
		} finally {
			System.setProperty("user.home", old);
		}
	}

	static String cell(JTable t, int r, int c) {
		// Empty string past the last row, so polls can run while the grid reloads; String.valueOf
		// turns a null cell into "null".
		return r < t.getRowCount() ? String.valueOf(t.getValueAt(r, c)) : "";
	}

	@Test
	void gridPagedPagesThroughItsFile(@TempDir Path home) throws Exception {
		String old = System.getProperty("user.home");
		System.setProperty("user.home", home.toString());
		try (SampleRun run = SampleRun.start(GRID_PAGED.class)) {
			JTable grid = view(run, "GDP", JTable.class);
			// The grid shows even codes, nine rows a page: row 0 is 2 and row 8 is 18.
			SampleRun.waitFor("a page", () -> "18".equals(cell(grid, 8, 0)) ? grid : null);
			assertEquals("2", edt(() -> cell(grid, 0, 0)));
			edt(() -> {
				grid.changeSelection(8, 0, false, false);
				return null;
			});
			// Down on the page's last row moves one step, from 2..18 to 4..20.
			key(grid, "DOWN");
			SampleRun.waitFor("the next row", () -> "20".equals(cell(grid, 8, 0)) ? grid : null);
			assertEquals("4", edt(() -> cell(grid, 0, 0)));
			// ctrl END shows the last page, 984..1000 in steps of 2.
			key(grid, "ctrl END");
			SampleRun.waitFor("the last page", () -> "1000".equals(cell(grid, 8, 0)) ? grid : null);
			assertEquals("984", edt(() -> cell(grid, 0, 0)));
			key(grid, "ctrl HOME");
			SampleRun.waitFor("the first page", () -> "2".equals(cell(grid, 0, 0)) ? grid : null);
			// Page Up there is refused (nothing before the first page); Page Down then shows the next page
			key(grid, "PAGE_UP");
			edt(() -> {
				// Row 1 of the first page is code 4, the name in the box below.
				grid.changeSelection(1, 1, false, false);
				return null;
			});
			doubleClick(grid);
			assertEquals("You've chosen name 000000004", run.messageBox().stripTrailing());
			// the program refuses the entry (EVENT-ACTION 7): the cell is not edited
			Thread.sleep(300);
			assertFalse(edt(grid::isEditing));
			key(grid, "PAGE_DOWN");
			// Page Down from 2..18 shows 20..36, the next nine rows.
			SampleRun.waitFor("the second page", () -> "36".equals(cell(grid, 8, 0)) ? grid : null);
			assertEquals("20", edt(() -> cell(grid, 0, 0)));
			run.click("PB_EXIT_PAGED_GRID");
			run.exitCode();
		} finally {
			System.setProperty("user.home", old);
		}
	}

	/** Drags with the mouse from a row of one table to a row of another (past its rows: its middle). */
	static void drag(JTable from, int row, JComponent to, int toRow) throws InterruptedException {
		// The points are computed on the event dispatch thread. The press lies inside the source
		// row, and the target point is converted into the source's coordinates because every event
		// goes to the source.
		java.awt.Point[] pq = edt(() -> {
			java.awt.Rectangle a = from.getCellRect(row, 0, true);
			java.awt.Point q = to instanceof JTable && toRow < ((JTable) to).getRowCount()
					? ((JTable) to).getCellRect(toRow, 0, true).getLocation()
					: new java.awt.Point(to.getWidth() / 2 - 5, to.getHeight() / 2 - 5);
			return new java.awt.Point[] { new java.awt.Point(a.x + 5, a.y + 5),
					javax.swing.SwingUtilities.convertPoint(to, q.x + 5, q.y + 5, from) };
		});
		mouse(from, MouseEvent.MOUSE_PRESSED, pq[0]);
		mouse(from, MouseEvent.MOUSE_DRAGGED, pq[1]);
		// The pause between drag and release gives the drag handling time to start before the
		// drop.
		Thread.sleep(300);
		mouse(from, MouseEvent.MOUSE_RELEASED, pq[1]);
	}

	static void mouse(JComponent c, int id, java.awt.Point p) {
		edt(() -> {
			c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, p.x, p.y,
					id == MouseEvent.MOUSE_DRAGGED ? 0 : 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	@Test
	void dragAndDropMovesArticlesToTheOrderAndBack() throws Exception {
		try (SampleRun run = SampleRun.start(DRAG_AND_DROP.class)) {
			JTable articles = view(run, "GD_ARTICLE", JTable.class);
			JTable order = view(run, "GD_ORDER", JTable.class);
			// Ten articles, each with an available quantity in column 1; the first starts with 2.
			SampleRun.waitFor("the articles", () -> articles.getRowCount() == 10 ? articles : null);
			assertEquals("Power Bank 2600 mAh", edt(() -> cell(articles, 0, 0)));
			drag(articles, 0, order, 0);
			// One drag moves one unit: the order row gets 1 and the article keeps 1.
			SampleRun.waitFor("an order row", () -> "1".equals(cell(order, 0, 1)) && "1".equals(cell(articles, 0, 1)) ? order : null);
			assertEquals("Power Bank 2600 mAh", edt(() -> cell(order, 0, 0)));
			drag(articles, 0, order, 0);
			SampleRun.waitFor("two ordered", () -> "2".equals(cell(order, 0, 1)) && "0".equals(cell(articles, 0, 1)) ? order : null);
			// none left: the program refuses the drag
			drag(articles, 0, order, 0);
			Thread.sleep(500);
			assertEquals("2", edt(() -> cell(order, 0, 1)));
			// Dragging back returns one unit to the article.
			drag(order, 0, articles, 0);
			SampleRun.waitFor("one given back",
					() -> "1".equals(cell(articles, 0, 1)) && "1".equals(cell(order, 0, 1)) ? order : null);
			// an order row dropped on the trash button gives back all its quantity
			javax.swing.AbstractButton delete = run.find("PB_DELETE", javax.swing.AbstractButton.class);
			assertNotNull(edt(() -> delete.getIcon()));
			drag(order, 0, run.find("PB_DELETE", JComponent.class), 0);
			// The whole quantity is back (2) and the order is empty.
			SampleRun.waitFor("the row deleted", () -> order.getRowCount() == 0 && "2".equals(cell(articles, 0, 1)) ? order : null);
			run.click("PUSH_BUTTON");
			run.exitCode();
		}
	}

	@Test
	void gridOnDemandLoadsPagesAndMovesTheCursor() throws Exception {
		try (SampleRun run = SampleRun.start(GRID_ON_DEMAND.class)) {
			JTable grid = view(run, "GD", JTable.class);
			// Pages hold 100 rows, and the total label counts the rows loaded.
			SampleRun.waitFor("a page", () -> grid.getRowCount() == 100 ? grid : null);
			shows(run, "LBL_TOT_ROW", "100");
			run.click("PB_ADD_PAGE");
			shows(run, "LBL_TOT_ROW", "200");
			JScrollPane sp = run.find("GD", JScrollPane.class);
			edt(() -> {
				// Scrolling to the bottom loads the next page, bringing the total from 200 to 300.
				sp.getVerticalScrollBar().setValue(sp.getVerticalScrollBar().getMaximum());
				return null;
			});
			shows(run, "LBL_TOT_ROW", "300");
			// Row 299 is the 300th row, the last one loaded.
			assertEquals("name   300", edt(() -> cell(grid, 299, 1)));
			edt(() -> {
				// The selection starts away from row 0 so that PB_FIRST has to move it.
				grid.changeSelection(5, 1, false, false);
				return null;
			});
			javax.swing.AbstractButton first = run.find("PB_FIRST", javax.swing.AbstractButton.class);
			assertNotNull(edt(() -> first.getIcon()));
			run.click("PB_FIRST");
			SampleRun.waitFor("the first row", () -> grid.getSelectedRow() == 0 ? grid : null);
			run.click("PB_NEXT");
			SampleRun.waitFor("the second row", () -> grid.getSelectedRow() == 1 ? grid : null);
			run.click("PUSH_BUTTON$1");
			run.exitCode();
		}
	}

	static void choose(JComboBox<?> box, int i) {
		edt(() -> {
			box.setSelectedIndex(i);
			return null;
		});
	}

	@Test
	void comboBoxShowsTheChosenItems() throws Exception {
		try (SampleRun run = SampleRun.start(COMBO_BOX.class)) {
			JComboBox<?> dropList = run.find("CB_DROP_LIST", JComboBox.class);
			// Items load after the window shows; the drop list has four colours.
			SampleRun.waitFor("four colours", () -> dropList.getItemCount() == 4 ? dropList : null);
			choose(dropList, 2);
			shows(run, "LB3", "Red");
			choose(run.find("CB_DROP_DOWN", JComboBox.class), 3);
			shows(run, "LB1", "Blue");
			JComboBox<?> colors = run.find("CB_ITEM_COLOR", JComboBox.class);
			choose(colors, 1);
			shows(run, "LB5", "Brake");
			@SuppressWarnings("unchecked")
			JComboBox<Object> withImages = run.find("CB_DROP_LIST_B", JComboBox.class);
			// Asks the renderer for item 1's component with a throwaway JList, without opening the
			// popup, and checks its icon is 16 pixels wide.
			javax.swing.JLabel item = edt(() -> (javax.swing.JLabel) withImages.getRenderer()
					.getListCellRendererComponent(new JList<>(), withImages.getItemAt(1), 1, false, false));
			assertEquals(16, item.getIcon().getIconWidth());
			run.click("PB_EXIT");
			run.exitCode();
		}
	}

	/** "View Source" shows the sample's source from home_source, a path longer than 20 characters. */
	@ParameterizedTest
	@CsvSource({ "GRID_ON_DEMAND,PUSH_BUTTON,GRID-ON-DEMAND.cbl,PUSH_BUTTON$1",
			"TREE_VIEW_STD,PUSH_BUTTON$1,TREE-VIEW-STD.cbl,PB_EXIT" })
	void viewSourceShowsTheSourceUnderALongHomeSource(String sample, String button, String source, String exit,
			@TempDir Path dir) throws Exception {
		Path home = dir.resolve("the-samples-cobol-sources");
		Files.createDirectories(home.resolve("s-gui"));
		Files.writeString(home.resolve("s-gui").resolve(source), "IDENTIFICATION DIVISION.\n");
		// home_source ends with "/" and the sample reads s-gui/<source> below it.
		System.setProperty("home_source", home + "/");
		// The sample class is loaded by the name given in the CSV row.
		try (SampleRun run = SampleRun.start(Class.forName(sample))) {
			run.click(button);
			javax.swing.text.JTextComponent text = run.find("EF_TEXT", javax.swing.text.JTextComponent.class);
			assertEquals("IDENTIFICATION DIVISION.", edt(() -> text.getText()).trim());
			// The viewer is the window holding EF_TEXT. Its own PB_EXIT is found inside it, and
			// the test waits for it to close before using the launcher's exit.
			java.awt.Window viewer = edt(() -> javax.swing.SwingUtilities.getWindowAncestor(text));
			javax.swing.AbstractButton close = edt(() -> SampleRun.byName(viewer, "PB_EXIT", javax.swing.AbstractButton.class));
			edt(() -> {
				close.doClick();
				return null;
			});
			SampleRun.waitFor("the viewer gone", () -> viewer.isShowing() ? null : viewer);
			run.click(exit);
			assertEquals(0, run.exitCode());
		} finally {
			// Cleared so later tests run without home_source.
			System.clearProperty("home_source");
		}
	}
}
