/*
 * Checks the window samples: windows of each kind, centring, and notifications. The helpers find a
 * showing button or label by its exact text anywhere in a window's tree, press such a button with
 * doClick, and find a showing JWindow that holds a given text. The tests chain these helpers with
 * SampleRun's window lookups and waits, then check an exit code of 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JWindow;

import org.junit.jupiter.api.Test;

class WindowSamplesTest {
	/** The showing component of a window (and its children) with that text. */
	static <T extends Component> T withText(Container c, Class<T> type, String text) {
		for (Component k : c.getComponents()) {
			// Only showing components count, and only a button's or a label's own text. The first
			// match found depth-first is returned, cast to type.
			if (type.isInstance(k) && k.isShowing()
					&& (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())
							|| k instanceof JLabel && text.equals(((JLabel) k).getText())))
				return type.cast(k);
			if (k instanceof Container) {
				T f = withText((Container) k, type, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	static void press(Window w, String text) {
		// Waits until a showing button with the text exists, then clicks it inside onEdt.
		AbstractButton b = SampleRun.waitFor(text, () -> withText(w, AbstractButton.class, text));
		SampleRun.onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	static JWindow notification(String text) {
		return SampleRun.waitFor("notification " + text, () -> {
			// Returns the first showing JWindow that holds a component with the text.
			for (Window w : Window.getWindows())
				if (w instanceof JWindow && w.isShowing() && withText(w, Component.class, text) != null)
					return (JWindow) w;
			return null;
		});
	}

	@Test
	void windowOpensEachKindOfWindow() {
		try (SampleRun run = SampleRun.start(WINDOW.class)) {
			Window main = run.window("Window Types");
			press(main, "Floating");
			Window floating = run.window("Floating Window");
			// A floating window is a JDialog owned by the launcher, while an independent window is
			// not a dialog.
			assertTrue(floating instanceof JDialog && ((JDialog) floating).getOwner() == main);
			press(floating, "Exit");
			SampleRun.waitFor("floating closed", () -> floating.isShowing() ? null : true);
			press(main, "Independent");
			Window independent = run.window("Independent Window");
			assertTrue(!(independent instanceof JDialog));
			press(independent, "Exit");
			SampleRun.waitFor("independent closed", () -> independent.isShowing() ? null : true);
			// a window closed is no longer the current one: the next Floating is the launcher's again
			press(main, "Floating");
			Window again = run.window("Floating Window");
			assertTrue(again instanceof JDialog && ((JDialog) again).getOwner() == main);
			press(again, "Exit");
			SampleRun.waitFor("floating closed", () -> again.isShowing() ? null : true);
			press(main, "Notification");
			run.closeWindow("Notification Window");
			press(main, "MDI");
			run.window("MDI Parent Window");
			press(main, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void centerWindowMovesTheWindowToTheMiddle() {
		try (SampleRun run = SampleRun.start(WCENTERWINDOW.class)) {
			Window w = run.window("W$CENTER-WINDOW routine");
			press(w, "Press to center this window in the screeen");
			Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
			// The expected spot is half the spare screen on each axis. For example, a 1920-pixel
			// screen and a 600-pixel window give x 660; one pixel of slack covers rounding.
			Point want = new Point((s.width - w.getWidth()) / 2, (s.height - w.getHeight()) / 2);
			SampleRun.waitFor("centred", () -> Math.abs(w.getX() - want.x) <= 1 && Math.abs(w.getY() - want.y) <= 1 ? true : null);
			press(w, "Exit");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void notificationsShowInTheirCornerAndEndTheAcceptWithTheirButtons() {
		try (SampleRun run = SampleRun.start(NOTIFICATION.class)) {
			Window main = run.window("Notification Window");
			press(main, "Bottom-Left");
			JWindow n = notification("Choose one of available options...");
			Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
			assertEquals(0, n.getX());
			// The bottom-left notification sits at x 0, with its bottom within 60 pixels of the
			// screen's bottom.
			assertTrue(n.getY() + n.getHeight() >= s.height - 60);
			press(n, "Pb 2");
			assertEquals("Pressed 'Pb 2' Button", run.messageBox());
			press(main, "Before Time");
			JWindow t = notification("The notification will close in");
			// Before Time sits at the top right: its right edge reaches the screen's last column
			// and its top is within 60 pixels of the top.
			assertTrue(t.getX() + t.getWidth() >= s.width - 1 && t.getY() <= 60);
			// The countdown must show a label reading exactly 3 before the window closes by
			// itself.
			SampleRun.waitFor("countdown", () -> withText(t, JLabel.class, "3") != null ? true : null);
			SampleRun.waitFor("closed by itself", () -> t.isShowing() ? null : true);
			run.closeWindow("Notification Window");
			assertEquals(0, run.exitCode());
		}
	}
}
