/*
 * Drives sample programs through their Swing screens and checks what they do. Each test starts a
 * sample in a SampleRun and finds components by name or text. It clicks, types, or dispatches key
 * and mouse events, waits for the screen to change, asserts, and finally checks an exit code of 0.
 * The static helpers search component trees depth-first for internal frames, menu items, entry
 * fields and label text. They are mostly called inside waitFor conditions, which give null while
 * the wanted state is not reached and a value once it is.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/** The samples with tool bars, menus and ribbons (their images come through W$BITMAP). */
class ToolBarSamplesTest {
	/** Puts the focus in a field, as a click into it does. */
	static JTextComponent focus(SampleRun run, String name) {
		JTextComponent t = run.find(name, JTextComponent.class);
		// The condition asks for the focus again each time it finds the field without it, since
		// requestFocus is not guaranteed to take effect at once. The wait ends only when the field
		// owns the focus.
		SampleRun.waitFor("focus in " + name, () -> {
			if (!t.isFocusOwner())
				t.requestFocus();
			return t.isFocusOwner() ? true : null;
		});
		return t;
	}

	@Test
	void toolBarButtonsCutAndPasteInTheFieldWithTheFocus() {
		try (SampleRun run = SampleRun.start(TOOL_BAR.class)) {
			run.type("EF1", "Abbey Road");
			// The field gets the focus after typing, so the tool bar's cut acts on it. Selecting
			// all makes the cut take the whole title.
			JTextComponent title = focus(run, "EF1");
			SampleRun.onEdt(() -> {
				title.selectAll();
				return null;
			});
			// PUSH_BUTTON$1 cuts and PUSH_BUTTON$3 pastes. The title field first empties, then the
			// artist field, focused in between, receives the cut text.
			run.click("PUSH_BUTTON$1");
			SampleRun.waitFor("cut", () -> title.getText().isEmpty() ? true : null);
			JTextComponent artist = focus(run, "EF3");
			run.click("PUSH_BUTTON$3");
			SampleRun.waitFor("pasted", () -> artist.getText().equals("Abbey Road") ? true : null);
			assertEquals("Execute Your Function", run.find("PUSH_BUTTON$4", AbstractButton.class).getToolTipText());
			run.click("PUSH_BUTTON$4");
			assertEquals("Your function", run.messageBox());
			run.click("PUSH_BUTTON");
			assertEquals(0, run.exitCode());
		}
	}

	static JInternalFrame child(String title) {
		// Looks through every showing window for a visible internal frame with exactly this title.
		// The wait ends with the first match, so with two frames of one title either may come
		// back.
		return SampleRun.waitFor(title, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing())
					for (JInternalFrame f : frames(w))
						if (f.isVisible() && title.equals(f.getTitle()))
							return f;
			return null;
		});
	}

	static java.util.List<JInternalFrame> frames(Container c) {
		java.util.List<JInternalFrame> l = new java.util.ArrayList<>();
		// The else keeps the search out of a frame it has already found, so frames nested in a
		// frame are not listed. The MDI test counts this list and uses it to see a closed frame
		// leave.
		for (Component k : c.getComponents())
			if (k instanceof JInternalFrame)
				l.add((JInternalFrame) k);
			else if (k instanceof Container)
				l.addAll(frames((Container) k));
		return l;
	}

	/** Chooses a menu item of a window's menu bar (by its text), as the user does. */
	static void choose(Window w, String text) {
		// item gives null while the frame has no menu bar yet, so the wait also covers a bar that
		// is still being built. The cast requires w to be a JFrame.
		JMenuItem m = SampleRun.waitFor(text, () -> item(((JFrame) w).getJMenuBar(), text));
		SampleRun.onEdt(() -> {
			m.doClick();
			return null;
		});
	}

	static JMenuItem item(Container c, String text) {
		if (c == null)
			return null;
		// A JMenu keeps its items in its pop-up rather than among its own components, so
		// getMenuComponents is needed to reach them. Since a JMenu is itself a JMenuItem, a menu's
		// title matches too, which is how the tests find the Edit menu.
		Component[] ks = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents();
		for (Component k : ks) {
			if (k instanceof JMenuItem && text.equals(((JMenuItem) k).getText()))
				return (JMenuItem) k;
			if (k instanceof Container) {
				JMenuItem f = item((Container) k, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Whether a button's title is drawn in full within it. */
	static boolean titleShown(AbstractButton b) {
		return SampleRun.onEdt(() -> {
			java.awt.Rectangle text = new java.awt.Rectangle();
			// layoutCompoundLabel lays out text and icon in the area inside the borders and fills
			// text with where the text lands. It returns the text clipped with an ellipsis when it
			// does not fit.
			String shown = javax.swing.SwingUtilities.layoutCompoundLabel(b, b.getFontMetrics(b.getFont()), b.getText(), b.getIcon(),
					b.getVerticalAlignment(), b.getHorizontalAlignment(), b.getVerticalTextPosition(), b.getHorizontalTextPosition(),
					javax.swing.SwingUtilities.calculateInnerArea(b, null), new java.awt.Rectangle(), text, b.getIconTextGap());
			// Both must hold: the returned text is unclipped, and its rectangle, in the button's
			// own coordinates, lies inside the button's bounds starting at 0,0.
			return shown.equals(b.getText()) && new java.awt.Rectangle(b.getSize()).contains(text);
		});
	}

	@Test
	void mdiChildrenCloseAndComeBackFromTheMenu() {
		try (SampleRun run = SampleRun.start(MDI.class)) {
			Window parent = run.window("MDI Parent Window");
			JInternalFrame first = child("MDI Child 1");
			JInternalFrame two = child("MDI Child 2");
			assertTrue(titleShown(run.find("PUSH_BUTTON$2", AbstractButton.class))); // beside its bitmap, on a 16-pixel-high button
			// closed with its Exit and shown again from the tool bar, it has its controls
			SampleRun.onEdt(() -> {
				// With child 1 selected, the tool bar's PUSH_BUTTON closes it. The wait below
				// checks that it has left the parent's frames.
				first.setSelected(true);
				return null;
			});
			run.click("PUSH_BUTTON");
			SampleRun.waitFor("child 1 closed by its Exit", () -> frames(parent).contains(first) ? null : true);
			run.click("PUSH_BUTTON$2");
			// Child 1 is looked up again by title after PUSH_BUTTON$2 shows it, and its controls
			// are awaited before going on.
			JInternalFrame one = child("MDI Child 1");
			SampleRun.waitFor("Code field and Exit", () -> SampleRun.byName(one, "ENTRY_FIELD", JTextComponent.class) != null
					&& SampleRun.byName(one, "PUSH_BUTTON", AbstractButton.class) != null ? true : null);
			// child 2 active, so that the Exit item below follows the close of child 1 (not of the active child)
			SampleRun.onEdt(() -> {
				two.setSelected(true);
				// doDefaultCloseAction closes child 1 as its close box would, while child 2 stays
				// the selected one.
				one.doDefaultCloseAction();
				return null;
			});
			SampleRun.waitFor("child 1 closed", () -> frames(parent).contains(one) ? null : true);
			choose(parent, "CHILD 1");
			child("MDI Child 1");
			// The CHILD 1 menu item has shown child 1 again beside child 2, so the parent holds 2
			// internal frames.
			assertEquals(2, frames(parent).size());
			choose(parent, "Menu Parent");
			assertEquals("MDI Parent menu", run.messageBox());
			choose(parent, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wmenuItemsEndTheAcceptWithTheirIdsAndTheMenuBecomesAHamburger() {
		try (SampleRun run = SampleRun.start(WMENU.class)) {
			JFrame main = (JFrame) run.window("W$MENU Routine");
			javax.swing.JLabel choice = run.find("LB_CHOICE", javax.swing.JLabel.class);
			choose(main, "Open");
			SampleRun.waitFor("choice", () -> "Open".equals(choice.getText()) ? true : null);
			// The item's text begins with a space, and item compares the text exactly.
			JMenuItem checked = SampleRun.waitFor("checked item", () -> item(main.getJMenuBar(), " w-checked"));
			// The toggle is judged against the starting state, whatever it was, rather than
			// against a fixed value.
			boolean was = checked.isSelected();
			run.click("CB");
			SampleRun.waitFor("checked toggled", () -> item(main.getJMenuBar(), " w-checked").isSelected() != was ? true : null);
			assertEquals(false, item(main.getJMenuBar(), " w-disabled").isEnabled());
			// the 'Edit' element opens that menu, which then has the keys: Esc closes it, the program goes on
			run.click("PUSH_BUTTON$1");
			javax.swing.JMenu edit = (javax.swing.JMenu) item(main.getJMenuBar(), "Edit");
			SampleRun.waitFor("Edit open", () -> edit.isPopupMenuVisible() ? true : null);
			SampleRun.onEdt(() -> {
				// dispatchEvent delivers the Escape press to the root pane directly, with no
				// native keyboard involved.
				main.getRootPane().dispatchEvent(new java.awt.event.KeyEvent(main.getRootPane(), java.awt.event.KeyEvent.KEY_PRESSED,
						System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ESCAPE, java.awt.event.KeyEvent.CHAR_UNDEFINED));
				return null;
			});
			SampleRun.waitFor("Edit closed", () -> edit.isPopupMenuVisible() ? null : true);
			run.click("RADIO_BUTTON$1");
			// The radio button swaps the bar for one holding a single menu named HAMBURGER. Cut is
			// then reached inside that menu through item's recursion into menus.
			SampleRun.waitFor("hamburger", () -> main.getJMenuBar() != null && main.getJMenuBar().getMenuCount() == 1
					&& "HAMBURGER".equals(main.getJMenuBar().getMenu(0).getName()) ? true : null);
			choose(main, "Cut");
			SampleRun.waitFor("choice", () -> "Cut".equals(choice.getText()) ? true : null);
			Container content = main.getContentPane();
			SampleRun.onEdt(() -> {
				Component c = content.getComponent(1);
				// A right-button press with popupTrigger set to true, at 50,50 in the content's
				// second component, asks for that component's pop-up menu.
				c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_PRESSED,
						System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true,
						java.awt.event.MouseEvent.BUTTON3));
				return null;
			});
			// A Swing pop-up may sit in its own window or in a layered pane, so the whole tree of
			// every window is searched for a showing JPopupMenu.
			javax.swing.JPopupMenu popup = SampleRun.waitFor("pop-up menu", () -> {
				for (Window w : Window.getWindows())
					for (Component k : components(w))
						if (k instanceof javax.swing.JPopupMenu && k.isShowing())
							return (javax.swing.JPopupMenu) k;
				return null;
			});
			SampleRun.onEdt(() -> {
				((JMenuItem) popup.getComponent(0)).doClick();
				return null;
			});
			// The message joins its lines with CR LF and must contain the runtime's own version
			// constant.
			assertTrue(run.messageBox().contains("Framework version:\r\n" + com.iscobol.rts.Version.VERSION));
			choose(main, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void hamburgerMenuIsRebuiltWithTheAttributesTicked() {
		try (SampleRun run = SampleRun.start(WMENU_HAMBURGER.class)) {
			JFrame main = (JFrame) run.window("HAMBURGER MENU");
			javax.swing.JLabel choice = run.find("LB_CHOICE", javax.swing.JLabel.class);
			choose(main, "Save");
			SampleRun.waitFor("choice", () -> "Save".equals(choice.getText()) ? true : null);
			// The bar's one menu is kept so that a rebuild can be detected by object identity.
			javax.swing.JMenu burger = main.getJMenuBar().getMenu(0);
			// given a width and no height, the ☰ menu is as high as its items
			javax.swing.JPopupMenu items = burger.getPopupMenu();
			// The pop-up's preferred height must reach at least what its layout needs for all
			// items, so that no item is cut off.
			assertTrue(SampleRun.onEdt(() -> items.getPreferredSize().height >= items.getLayout().preferredLayoutSize(items).height));
			boolean search = hasSearch(burger);
			run.click("CB_SEARCH_PANEL");
			// Rebuilt means a different JMenu object whose search-field presence is the opposite
			// of before. The null check covers the moment the bar is being replaced.
			SampleRun.waitFor("rebuilt", () -> main.getJMenuBar() != null && main.getJMenuBar().getMenu(0) != burger
					&& hasSearch(main.getJMenuBar().getMenu(0)) != search ? true : null);
			choose(main, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	static java.util.List<Component> components(Container c) {
		java.util.List<Component> l = new java.util.ArrayList<>();
		// Lists every descendant with parents before their children, descending into every
		// container.
		for (Component k : c.getComponents()) {
			l.add(k);
			if (k instanceof Container)
				l.addAll(components((Container) k));
		}
		return l;
	}

	static boolean hasSearch(javax.swing.JMenu m) {
		// Only the menu's direct items are examined, and a JTextField among them counts as the
		// search field.
		for (Component k : m.getMenuComponents())
			if (k instanceof javax.swing.JTextField)
				return true;
		return false;
	}

	@Test
	void massUpdateShowsTheBarsAndAddsModifiesAndDestroysFields() {
		try (SampleRun run = SampleRun.start(WINDOW_MASSUPDATE.class)) {
			JFrame main = (JFrame) run.window("WINDOW MASS-UPDATE");
			run.click("PUSH_BUTTON");
			run.find("PUSH_BUTTON$5", AbstractButton.class);
			SampleRun.waitFor("menu bar", () -> main.getJMenuBar() != null && main.getJMenuBar().getMenuCount() == 2 ? true : null);
			run.click("PB_ADD_CONTROL");
			// After the add, the window must hold 102 components named ENTRY-FIELD.
			SampleRun.waitFor("102 fields", () -> fields(main).size() == 102 ? true : null);
			run.click("PB_MODIFY_CONTROL");
			// Two MODIFY clicks, after which every added field must show 2.
			run.click("PB_MODIFY_CONTROL");
			SampleRun.waitFor("all show 2", () -> fields(main).stream().allMatch(f -> f.getText().equals("2")) ? true : null);
			run.click("PB_DESTROY_CONTROL");
			SampleRun.waitFor("fields gone", () -> fields(main).isEmpty() ? true : null);
			run.click("CB_TOLL_BAR");
			run.click("PUSH_BUTTON");
			// After the tool bar check box is toggled and PUSH_BUTTON pressed again, the wait ends
			// once no component named PUSH_BUTTON$5 remains.
			SampleRun.waitFor("tool bar gone", () -> SampleRun.byName(main, "PUSH_BUTTON$5", Component.class) == null ? true : null);
			choose(main, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	static java.util.List<JTextComponent> fields(Container c) {
		java.util.List<JTextComponent> l = new java.util.ArrayList<>();
		// Matches on the component name ENTRY-FIELD and does not search inside a matched field.
		// Other containers are searched, so fields inside panels count.
		for (Component k : c.getComponents())
			if (k instanceof JTextComponent && "ENTRY-FIELD".equals(k.getName()))
				l.add((JTextComponent) k);
			else if (k instanceof Container)
				l.addAll(fields((Container) k));
		return l;
	}

	@Test
	void responsiveLayoutFollowsTheWidthOfTheWindow() {
		try (SampleRun run = SampleRun.start(RESPONSIVE.class)) {
			Window main = run.window("Responsive");
			AbstractButton cut = run.find("PUSH_BUTTON$1", AbstractButton.class);
			// At the starting width there is no PUSH_BUTTON$5.
			assertEquals(null, SampleRun.onEdt(() -> SampleRun.byName(main, "PUSH_BUTTON$5", Component.class)));
			SampleRun.onEdt(() -> {
				// Narrowing to 220 pixels and validating lays the window out again. The wait then
				// expects the Cut button hidden and PUSH_BUTTON$5 present.
				main.setSize(220, main.getHeight());
				main.validate();
				return null;
			});
			SampleRun.waitFor("small range", () -> !cut.isShowing() && SampleRun.byName(main, "PUSH_BUTTON$5", Component.class) != null ? true : null);
			JTextComponent title = run.find("EF1", JTextComponent.class);
			SampleRun.onEdt(() -> {
				assertEquals(9, title.getX());
				// The title field is stretched with 9 pixels free on each side. For example, a
				// 200-pixel parent gives x 9 and width 182, ending at 191.
				assertEquals(title.getParent().getWidth() - 18, title.getWidth());
				return null;
			});
			run.click("PUSH_BUTTON$5");
			run.click("PUSH_BUTTON$6");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void ribbonButtonsWorkOnTheFieldWithTheFocus() {
		try (SampleRun run = SampleRun.start(RIBBON.class)) {
			AbstractButton paste = run.find("PUSH_BUTTON", AbstractButton.class);
			assertEquals(new java.awt.Dimension(36, 38), SampleRun.onEdt(paste::getSize)); // a bitmap button's sizes are pixels
			assertTrue(titleShown(run.find("PUSH_BUTTON$2", AbstractButton.class))); // Copy, in 48 pixels beside its bitmap
			run.type("EF3", "Abbey Road");
			JTextComponent artist = focus(run, "EF3");
			run.click("PB_CHANGE_CASE");
			// PB_CHANGE_CASE opens the case pop-up, and PUSH_BUTTON$11 in it turns the focused
			// field's text to upper case.
			run.click("PUSH_BUTTON$11");
			SampleRun.waitFor("upper case", () -> artist.getText().equals("ABBEY ROAD") ? true : null);
			focus(run, "EF3"); // back in the field once the pop-up has closed
			run.click("PB_FOREGROUND_COLOR");
			AbstractButton yellow = run.find("PUSH_BUTTON$12", AbstractButton.class);
			assertTrue(SampleRun.onEdt(() -> javax.swing.SwingUtilities.getWindowAncestor(yellow)) instanceof javax.swing.JDialog); // a pop-up of the ribbon's window, as the case one
			run.click("PUSH_BUTTON$12");
			// The background is compared as a full ARGB int, so the alpha part must match as well.
			SampleRun.waitFor("yellow", () -> artist.getBackground().getRGB() == 0xFFFFFF80 ? true : null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void ribbonFaceComboShowsTheFieldsFaceAndEnlargeGrowsIt() {
		try (SampleRun run = SampleRun.start(RIBBON.class)) {
			JTextComponent title = focus(run, "EF1");
			javax.swing.JComboBox<?> face = run.find("CB_FONT_NAME", javax.swing.JComboBox.class);
			// The combo's selected item must come to equal the family of the focused field's font.
			SampleRun.waitFor("face shown", () -> title.getFont().getFamily().equals(face.getSelectedItem()) ? true : null);
			run.click("PUSH_BUTTON$3");
			SampleRun.waitFor("enlarged", () -> title.getFont().getSize() == 12 ? true : null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void helpForTheFieldWithTheFocusComesFromTheHelpProgram() {
		try (SampleRun run = SampleRun.start(BORDER.class)) {
			JTextComponent title = focus(run, "EF1");
			SampleRun.onEdt(() -> {
				// F1 is dispatched to the focused field as a key press. The help is expected in a
				// notification window.
				title.dispatchEvent(new java.awt.event.KeyEvent(title, java.awt.event.KeyEvent.KEY_PRESSED,
						System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_F1, java.awt.event.KeyEvent.CHAR_UNDEFINED));
				return null;
			});
			SampleRun.waitFor("help notification", () -> {
				// Any showing JWindow whose label texts contain NUMERIC Style ends the wait.
				for (Window w : Window.getWindows())
					if (w instanceof javax.swing.JWindow && w.isShowing() && text(w).contains("NUMERIC Style"))
						return true;
				return null;
			});
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		// Collects label texts depth-first, each followed by a newline. A label with null text
		// adds the word null, as StringBuilder does.
		for (Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel)
				sb.append(((javax.swing.JLabel) k).getText()).append('\n');
			if (k instanceof Container)
				sb.append(text((Container) k));
		}
		return sb.toString();
	}
}
