/*
 * Starts each control sample through SampleRun, drives it with clicks, typing and synthetic mouse
 * events, and checks labels, enabled states and painted pixels. The helpers are shared by all
 * tests. pixel renders a component into an image on the event thread. until polls a condition off
 * that thread, because the sample updates its window asynchronously. settle waits for a window's
 * exit button and then pauses, so the sample's own redisplay does not overwrite what the test
 * types next. Most tests finish by pressing the exit button or closing the window, then check that
 * the exit code is 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class ControlSamplesTest {
	/** The colour a component paints at (x, y). */
	static Color pixel(JComponent c, int x, int y) {
		// Painting into an off-screen RGB image reads the colour the component draws. It does not
		// depend on what is on screen, so it works for covered windows too.
		return SampleRun.onEdt(() -> {
			BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			c.paint(img.getGraphics());
			return new Color(img.getRGB(x, y));
		});
	}

	/** Waits (off the event thread) until the condition holds. */
	static void until(String what, java.util.function.BooleanSupplier ok) {
		// The deadline is computed once, so the whole wait is capped at SampleRun.WAIT_MS, checked
		// every 50 ms. The condition is evaluated on the calling thread, so conditions that touch
		// Swing wrap themselves in onEdt.
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!ok.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("not seen: " + what);
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a test failure rather than silently returning.
				throw new AssertionError(e);
			}
		}
	}

	/** Lets the sample reach its accept (which shows the data again) once its window is up. */
	static void settle(SampleRun run) {
		// The exit button's presence shows that the window is built, and the half-second pause
		// covers the accept that follows.
		run.find("PB_EXIT", JButton.class);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static void choose(SampleRun run, String combo, String item) {
		javax.swing.JComboBox<?> cb = run.find(combo, javax.swing.JComboBox.class);
		// Setting the selection on the event thread fires the combo's listeners as a user choice
		// would.
		SampleRun.onEdt(() -> {
			cb.setSelectedItem(item);
			return null;
		});
	}

	static Color selectionBackground() {
		// A plain Color with the look-and-feel's RGB, so it can be compared against pixels read
		// from the opaque RGB image.
		return new Color(UIManager.getColor("List.selectionBackground").getRGB());
	}

	@Test
	void frameMovesTitlesAndFillsTheColourFrame() {
		try (SampleRun run = SampleRun.start(FRAME.class)) {
			run.click("PUSH_BUTTON");
			JComponent fr1 = run.find("FR1", JComponent.class);
			// The border changes asynchronously after the click, so the test waits for a
			// TitledBorder whose title justification is CENTER.
			until("centred title", () -> fr1.getBorder() instanceof TitledBorder
					&& ((TitledBorder) fr1.getBorder()).getTitleJustification() == TitledBorder.CENTER);
			// "Rimmed" is drawn rimmed, not raised as "Raised"
			assertTrue(((TitledBorder) run.find("FR5", JComponent.class).getBorder()).getBorder() instanceof CompoundBorder);
			JComponent fr6 = run.find("FR6", JComponent.class);
			run.click("PUSH_BUTTON$1");
			run.click("PUSH_BUTTON$1");
			// One twentieth of the width lies inside a 10% fill, e.g. x = 10 on a 200 px frame,
			// where the fill ends at 20. The middle pixel must stay unfilled.
			until("10% fill", () -> selectionBackground().equals(pixel(fr6, fr6.getWidth() / 20, 10)));
			assertNotEquals(selectionBackground(), pixel(fr6, fr6.getWidth() / 2, 10));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void barsTakeTheLookAndFeelColour() {
		try (SampleRun run = SampleRun.start(BARS.class)) {
			JComponent stair = run.find("BAR$20", JComponent.class);
			// The bar is 6 px wide, so x = 5 is its last column.
			assertEquals(6, stair.getWidth());
			assertEquals(selectionBackground(), pixel(stair, 5, stair.getHeight() / 2));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void scrollBarValueShowsInTheLabelAndTheFill() {
		try (SampleRun run = SampleRun.start(SCROLLBAR.class)) {
			JScrollBar sb = run.find("SB1", JScrollBar.class);
			SampleRun.onEdt(() -> {
				sb.setValue(50);
				return null;
			});
			// The label shows the value zero-padded to five digits.
			until("value 50", () -> "00050".equals(run.text("LB1")));
			JComponent fr1 = run.find("FR1", JComponent.class);
			// For value 50 the fill edge must lie between 40% and 60% of the frame's width. A 200
			// px frame is sampled at x = 80 and x = 120.
			assertEquals(selectionBackground(), pixel(fr1, fr1.getWidth() * 2 / 5, 10));
			assertNotEquals(selectionBackground(), pixel(fr1, fr1.getWidth() * 3 / 5, 10));
			run.closeWindow("SCROLL-BAR Control");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void sliderValueShowsInTheLabel() {
		try (SampleRun run = SampleRun.start(SLIDER.class)) {
			// The label is empty until the slider value first changes.
			assertEquals("", run.text("LB1"));
			JSlider sl = run.find("SL1", JSlider.class);
			SampleRun.onEdt(() -> {
				sl.setValue(30);
				return null;
			});
			until("value 30", () -> "00030".equals(run.text("LB1")));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void scrollPaneHoldsItsPage() {
		try (SampleRun run = SampleRun.start(SCROLL_PANE.class)) {
			JScrollPane pane = run.find("SCROLL_PANE_1", JScrollPane.class);
			Component year = run.find("ENTRY_FIELD$6", Component.class);
			// The year field must sit somewhere inside the scroll pane's hierarchy, not beside it.
			assertTrue(SampleRun.onEdt(() -> SwingUtilities.isDescendingFrom(year, pane)));
			// Typing before settle could be overwritten by the sample's redisplay of its data.
			settle(run);
			run.type("ENTRY_FIELD$6", "1971");
			assertEquals("1971", run.text("ENTRY_FIELD$6"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void statusBarShowsTheFieldHintAndAnswersADoubleClick() {
		try (SampleRun run = SampleRun.start(STATUS_BAR.class)) {
			Component artist = run.find("EF3", Component.class);
			// Giving the artist field focus is what makes the second status-bar panel show that
			// field's hint.
			SampleRun.onEdt(() -> artist.requestFocusInWindow());
			until("hint", () -> "Input the name of the Artist".equals(run.text("STATUS-BAR-2")));
			JLabel panel3 = run.find("STATUS-BAR-3", JLabel.class);
			SampleRun.onEdt(() -> {
				// The last int argument is the click count, so this MOUSE_CLICKED event is a
				// double click.
				panel3.dispatchEvent(new MouseEvent(panel3, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
				return null;
			});
			assertEquals("msg-st-dblclick event on status bar", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void controlsTakeTheirDisabledColours() {
		try (SampleRun run = SampleRun.start(ROLLOVER_DISABLED_COLOR.class)) {
			JButton b = run.find("PUSH_BUTTON", JButton.class);
			// The enabled background is recorded first, so it can be compared after disabling and
			// after re-enabling.
			Color normal = SampleRun.onEdt(b::getBackground);
			// The button caption toggles between "Disable Controls" and "Enable Controls", and
			// each wait confirms that the sample handled the previous click.
			until("first title", () -> "Disable Controls".equals(run.text("PB_ENABLE")));
			run.click("PB_ENABLE");
			until("enable title", () -> "Enable Controls".equals(run.text("PB_ENABLE")));
			assertFalse(SampleRun.onEdt(b::isEnabled));
			assertNotEquals(normal, SampleRun.onEdt(b::getBackground));
			run.click("PB_ENABLE");
			until("disable title", () -> "Disable Controls".equals(run.text("PB_ENABLE")));
			assertEquals(normal, SampleRun.onEdt(b::getBackground));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void labelsShowTheirKindsAndAlignments() {
		try (SampleRun run = SampleRun.start(LABEL.class)) {
			assertEquals("common label", run.text("LB1"));
			assertTrue(run.text("LB2").contains("html label"));
			assertTrue(run.text("LABEL$3").contains("text-align:right"));
			// The right-aligned HTML label is painted with the look-and-feel's selection colour as
			// its background.
			assertEquals(selectionBackground(), SampleRun.onEdt(run.find("LABEL$3", JLabel.class)::getBackground));
			// the hyperlink label turns bold and underlined while the mouse is over it
			JLabel link = run.find("LB_EVENT", JLabel.class);
			SampleRun.onEdt(() -> {
				// The synthetic enter and exit events drive the label's hover handling without
				// moving the real mouse.
				link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
				return null;
			});
			until("bold link", () -> run.text("LB_EVENT").contains("<b><u>hyperlink label</u></b>"));
			SampleRun.onEdt(() -> {
				link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_EXITED, 0, 0, 5, 5, 0, false));
				return null;
			});
			until("plain link", () -> !run.text("LB_EVENT").contains("<b>"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void messageBoxGivesBackTheButtonPressed() {
		try (SampleRun run = SampleRun.start(MESSAGE_BOX.class)) {
			settle(run);
			// The typed title must appear as the message box's window title, which lastTitle then
			// reports.
			run.type("EF_TITLE", "Hello");
			run.click("PUSH_BUTTON");
			assertEquals("This is the text of the message box.\nYou can use more than 1 line.", run.messageBox("OK"));
			assertEquals("Hello", run.lastTitle());
			// The box was answered with OK, and the result label then shows 1.
			until("giving 1", () -> "1".equals(run.text("LB_RESULT")));
			settle(run);
			choose(run, "CB_TYPE", "MB-YES-NO-CANCEL");
			// MB-NO is chosen here and also carries over to the custom box below, where PB_2 must
			// be the default button.
			choose(run, "CB_DEFAULT", "MB-NO");
			run.click("PUSH_BUTTON");
			run.messageBox("Cancel");
			// Answering the three-button box with Cancel leaves 3 in the result label.
			until("giving 3", () -> "3".equals(run.text("LB_RESULT")));
			// the custom message box program in place of the runtime's
			run.click("RB_CUSTOM_MESSAGE");
			run.click("PUSH_BUTTON");
			// The custom program opens its own window titled with the typed title, not the
			// runtime's option pane.
			assertTrue(run.window("Hello").isShowing());
			assertEquals("Information", run.text("LB_ICON"));
			assertEquals("Cancel", run.text("PB_3"));
			JButton no = run.find("PB_2", JButton.class);
			assertTrue(SampleRun.onEdt(no::isDefaultButton));
			run.click("PB_2");
			// Pressing the custom box's PB_2 leaves 2 in the result label.
			until("giving 2", () -> "2".equals(run.text("LB_RESULT")));
			run.click("RB_ISCOBOL_MESSAGE");
			// Config is read through a static call, so the custom program setting is shared; the
			// test waits until it is cleared before exiting, so later runs start without it.
			until("custom box unset", () -> com.iscobol.rts.Config.get("gui.messagebox.custom_prog") == null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void messageBoxBeforeTimeClosesByItself() {
		try (SampleRun run = SampleRun.start(MESSAGE_BOX.class)) {
			settle(run);
			// A value in the before-time field makes the box close by itself, and the result label
			// then shows 0.
			run.type("EF_BEFORE_TIME", "50");
			run.click("PUSH_BUTTON");
			until("giving 0", () -> "0".equals(run.text("LB_RESULT")));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void checkBoxesGiveTheirValuesAndTheTotal() {
		try (SampleRun run = SampleRun.start(CHECK_BOX.class)) {
			run.click("CBL1");
			run.click("CBL3");
			// The total shows after the two clicks, padded as "$  680".
			until("total", () -> "$  680".equals(run.text("LB_TOTAL")));
			run.click("CB2");
			run.click("CBA1");
			run.click("PB1");
			String m = run.messageBox();
			// The report separates its lines with CR LF, so each expected block includes those
			// pairs.
			assertTrue(m.contains("option1: 0\r\noption2: 1\r\n"), m);
			assertTrue(m.contains("Hybrid: yes\r\nSupercharged: Not Supercharged\r\nPower steering: No\r\n"), m);
			assertTrue(m.contains("optional1: 1\r\noptional2: 0\r\noptional3: 1\r\n"), m);
			assertEquals("choice", run.lastTitle());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void radioButtonsGiveTheirGroupValues() {
		try (SampleRun run = SampleRun.start(RADIO_BUTTON.class)) {
			run.click("RB2");
			run.click("RBA3");
			run.click("RBL3");
			until("optional label", () -> "Optional 3".equals(run.text("LB_OPTIONAL")));
			run.click("RBB");
			run.click("PB1");
			// trim drops padding or line ends around the message. The inner spaces after "Green"
			// come from the sample and are kept.
			assertEquals("You've chosen option 2\r\nYou've chosen Green     \r\nYou've chosen optional 3\r\n"
					+ "You've checked the graphical button with text", run.messageBox().trim());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void pushButtonDisablesAndEnablesTheOthers() {
		try (SampleRun run = SampleRun.start(PUSH_BUTTON.class)) {
			JButton bmp = run.find("PB_BMP", JButton.class);
			// The bitmap button's icon is 75 px wide.
			assertEquals(75, SampleRun.onEdt(() -> bmp.getIcon().getIconWidth()));
			run.click("PB_ENABLE");
			// The caption flips to "enable" once the others are disabled, and back to "disable"
			// after the second click.
			until("enable title", () -> "enable".equals(run.text("PB_ENABLE")));
			assertFalse(SampleRun.onEdt(bmp::isEnabled));
			assertFalse(SampleRun.onEdt(run.find("PB_FLAT_2", JButton.class)::isEnabled));
			run.click("PB_ENABLE");
			until("disable title", () -> "disable".equals(run.text("PB_ENABLE")));
			assertTrue(SampleRun.onEdt(bmp::isEnabled));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void gradientFollowsTheChosenColoursAndOrientation() {
		try (SampleRun run = SampleRun.start(GRADIENT.class)) {
			settle(run);
			run.type("EF_COLOR_1", "ffg");
			// Typing "ffg" leaves only "FF" in the field, upper-cased, with the non-hex character
			// gone.
			until("a hex digit only", () -> "FF".equals(run.text("EF_COLOR_1").trim()));
			// an emptied field is left as it is
			run.type("EF_COLOR_1", "");
			settle(run);
			// After an emptied field is settled, the sample must still be running.
			assertFalse(run.ended());
			run.type("EF_COLOR_1", "FF0000");
			choose(run, "CB_ORIENTATION", "west to east");
			run.click("PUSH_BUTTON");
			java.awt.Window w = run.window("GRADIENT COLOR");
			// The gradient is read from the content pane of the window the button opens.
			JComponent content = (JComponent) SampleRun.onEdt(() -> ((javax.swing.RootPaneContainer) w).getContentPane());
			// Going west to east from red to blue, the left edge must be nearly full red (above
			// 240) and the right edge well below that (under 120), sampled at y = 300.
			until("red to blue, west to east", () -> pixel(content, 1, 300).getRed() > 240
					&& pixel(content, content.getWidth() - 2, 300).getRed() < 120);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void controlGradientShowsItsPagesAndItsToolBarActs() {
		try (SampleRun run = SampleRun.start(CONTROL_GRADIENT.class)) {
			javax.swing.JTabbedPane tabs = run.find("TB1_CONTAINER", javax.swing.JTabbedPane.class);
			until("five pages", () -> SampleRun.onEdt(tabs::getTabCount) == 5);
			// Selects an outer tab on the event thread; it is used to bring each page into view
			// before its controls are checked.
			java.util.function.IntConsumer page = n -> SampleRun.onEdt(() -> {
				tabs.setSelectedIndex(n);
				return null;
			});
			// the inner tabs' first page shows on the outer second page only
			page.accept(1);
			JLabel first = run.find("LABEL$6", JLabel.class);
			javax.swing.JTabbedPane inner = run.find("TB1_ACCORDION", javax.swing.JTabbedPane.class);
			// (5, 5) of the inner tabbed pane is converted to its parent's coordinates. The
			// deepest component there must be the inner pane itself, not an outer-page control
			// drawn over it.
			until("the inner tabs drawn over the outer page", () -> SampleRun.onEdt(() -> {
				java.awt.Point p = javax.swing.SwingUtilities.convertPoint(inner, 5, 5, inner.getParent());
				return SwingUtilities.getDeepestComponentAt(inner.getParent(), p.x, p.y) == inner;
			}));
			// RELATIVE-OFFSET: each inner page's label and field lie in the page area, clear of the Page1/Page2 strip
			String[] onPages = { "LABEL$7", "ENTRY_FIELD$1", "LABEL$6", "ENTRY_FIELD" };
			for (int i = 0; i < onPages.length; i++) {
				// Integer division maps i = 0 and 1 to inner tab 1, and i = 2 and 3 to tab 0, so
				// the first two names are checked on the second inner page and the last two on the
				// first.
				int tab = 1 - i / 2;
				SampleRun.onEdt(() -> {
					inner.setSelectedIndex(tab);
					return null;
				});
				JComponent c = run.find(onPages[i], JComponent.class);
				// Tab 0's page bounds serve as the page area. The control's bounds are converted
				// from its parent into the inner pane's coordinates and must fit inside that area.
				until(onPages[i] + " on its page", () -> SampleRun.onEdt(() -> inner.getComponentAt(0).getBounds()
						.contains(SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), inner))));
			}
			page.accept(0);
			// On outer page 0, the inner tabs' first-page label must no longer be showing.
			until("inner first page hidden", () -> !SampleRun.onEdt(first::isShowing));
			page.accept(3);
			javax.swing.JTree tree = run.find("TV1", javax.swing.JTree.class);
			until("Blues / Eric Clapton / Next Time You See Her", () -> SampleRun.onEdt(() -> {
				// Expanding while getRowCount grows also opens the children revealed by earlier
				// expansions, so one pass opens every level.
				for (int r = 0; r < tree.getRowCount(); r++)
					tree.expandRow(r);
				for (int r = 0; r < tree.getRowCount(); r++) {
					Object[] p = tree.getPathForRow(r).getPath();
					// Node texts are trimmed because the tree may pad them. The path must end with
					// exactly these three levels, in order.
					if (p.length >= 3 && p[p.length - 1].toString().trim().equals("Next Time You See Her")
							&& p[p.length - 2].toString().trim().equals("Eric Clapton")
							&& p[p.length - 3].toString().trim().equals("Blues"))
						return true;
				}
				return false;
			}));
			page.accept(4);
			javax.swing.JList<?> list = run.find("LS", javax.swing.JList.class);
			until("20 titles", () -> SampleRun.onEdt(() -> list.getModel().getSize()) == 20);
			page.accept(2);
			JComponent frame = run.find("FRAME", JComponent.class);
			// The gradient frame paints a different colour near its top than near its bottom.
			assertNotEquals(pixel(frame, frame.getWidth() / 2, 20), pixel(frame, frame.getWidth() / 2, frame.getHeight() - 20));
			// Copy and Paste of the tool bar act on the field that has the focus
			page.accept(0);
			settle(run);
			run.type("EF1", "Layla");
			javax.swing.JTextField ef1 = run.find("EF1", javax.swing.JTextField.class);
			javax.swing.JTextField ef2 = run.find("EF2", javax.swing.JTextField.class);
			// Copy acts on the focused field's selection, so EF1 must hold focus with all its text
			// selected before the tool-bar button is pressed.
			SampleRun.onEdt(() -> {
				ef1.requestFocusInWindow();
				ef1.selectAll();
				return null;
			});
			until("focus on EF1", () -> SampleRun.onEdt(ef1::isFocusOwner));
			run.click("PUSH_BUTTON$2");
			settle(run);
			// Paste goes to the field that owns focus, so focus moves to EF2 and the test waits
			// until it arrives.
			SampleRun.onEdt(() -> ef2.requestFocusInWindow());
			until("focus on EF2", () -> SampleRun.onEdt(ef2::isFocusOwner));
			run.click("PUSH_BUTTON$3");
			until("pasted", () -> "Layla".equals(run.text("EF2")));
			run.click("PUSH_BUTTON$4");
			assertEquals("Your function", run.messageBox());
			// On this sample PUSH_BUTTON is the button that ends the program, so the exit code
			// follows it.
			run.click("PUSH_BUTTON");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void messageBoxTakesTheCustomColoursAndFont() {
		try (SampleRun run = SampleRun.start(MESSAGE_BOX.class)) {
			run.click("CK_COLOR");
			// Checking CK_COLOR enables the colour fields, which is how the test knows the click
			// was handled.
			until("colours enabled", () -> SampleRun.onEdt(run.find("EF_BACKGROUND", Component.class)::isEnabled));
			run.click("CK_FONT");
			until("font enabled", () -> SampleRun.onEdt(run.find("PB_FONT", Component.class)::isEnabled));
			run.click("PUSH_BUTTON");
			// The box is found among the open windows by its component name MESSAGE-BOX, and its
			// JOptionPane is taken from inside it.
			javax.swing.JOptionPane pane = SampleRun.waitFor("message box", () -> {
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w.isShowing() && "MESSAGE-BOX".equals(w.getName()))
						return (javax.swing.JOptionPane) SampleRun.byType(w, javax.swing.JOptionPane.class);
				return null;
			});
			// The pane's background must be the custom colour 0x3399FF.
			assertEquals(new Color(0x3399FF), SampleRun.onEdt(pane::getBackground));
			// Arial, not installed here, is drawn in the logical SansSerif font
			assertEquals("SansSerif", SampleRun.onEdt(() -> ((JLabel) SampleRun.byType(pane, JLabel.class)).getFont().getName()));
			run.messageBox("OK");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void centeredLeavesTheFontButtonAsTheMessageKindSetsIt() {
		try (SampleRun run = SampleRun.start(MESSAGE_BOX.class)) {
			Component font = run.find("PB_FONT", Component.class);
			run.click("CK_FONT");
			until("font enabled", () -> SampleRun.onEdt(font::isEnabled));
			run.click("RB_CUSTOM_MESSAGE");
			// Choosing the custom message program disables the font button, even though CK_FONT is
			// checked.
			until("font disabled", () -> !SampleRun.onEdt(font::isEnabled));
			run.click("CK_CENTERED");
			settle(run);
			// Checking CK_CENTERED afterwards must leave the font button disabled.
			assertFalse(SampleRun.onEdt(font::isEnabled));
			run.click("RB_ISCOBOL_MESSAGE");
			until("custom box unset", () -> com.iscobol.rts.Config.get("gui.messagebox.custom_prog") == null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void customColourLeavesTheFontButtonDisabled() {
		try (SampleRun run = SampleRun.start(MESSAGE_BOX.class)) {
			Component font = run.find("PB_FONT", Component.class);
			run.click("CK_COLOR");
			until("colours enabled", () -> SampleRun.onEdt(run.find("EF_BACKGROUND", Component.class)::isEnabled));
			settle(run);
			// With only custom colours chosen, the font button stays disabled.
			assertFalse(SampleRun.onEdt(font::isEnabled));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
