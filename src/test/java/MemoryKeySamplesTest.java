/*
 * Drives the memory, host and key-routine samples. Key tests wait with
 * TextRoutineSamplesTest.ready until the sample accepts input, then press keys by dispatching
 * KEY_PRESSED events on its controls. They poll Config or the screen with onSpinWait for up to
 * SampleRun.WAIT_MS. Any key.f1 a test changes is unset in finally, and action.1 is unset before
 * each test. Character-screen text is found through labels placed on a grid of
 * BaseGUIControl.CELL_W by CELL_H pixels.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.rts.Config;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MemoryKeySamplesTest {
	/** F1 is a plain function key here, whatever action an earlier sample of this run gave it. */
	@BeforeEach
	void plainF1() {
		Config.unset("action.1");
	}

	@Test
	void mroutinesRunsEveryStepWithoutError() {
		try (SampleRun run = SampleRun.start(MROUTINES.class)) {
			run.click("PUSH_BUTTON");
			// the test window's OK button comes only after every step; a failed one stops at its message box
			run.click("PUSH-BUTTON");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void getHostInfoGreetsWithThisMachinesNameAndAddress() throws Exception {
		try (SampleRun run = SampleRun.start(GET_HOST_INFO.class)) {
			run.click("PUSH_BUTTON");
			// The box's lines are split on CR LF. The second line is the address, which must
			// belong to one of this machine's network interfaces.
			String[] lines = run.messageBox().split("\r\n");
			assertEquals("Hello " + InetAddress.getLocalHost().getHostName() + ", your IP address is:", lines[0].trim());
			assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(lines[1].trim())));
		}
	}

	/** Presses a key on a control of the sample's window. */
	static void press(SampleRun run, String name, int key) {
		Component c = run.find(name, Component.class);
		SampleRun.onEdt(() -> {
			// Only a KEY_PRESSED event with CHAR_UNDEFINED is sent, which is enough for function
			// keys and Escape; no release or typed event follows.
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
			return null;
		});
	}

	static String area(SampleRun run, String name) {
		javax.swing.JScrollPane p = run.find(name, javax.swing.JScrollPane.class);
		// The field is a text component inside a scroll pane, and its text is read on the event
		// dispatch thread.
		return SampleRun.onEdt(() -> ((javax.swing.text.JTextComponent) p.getViewport().getView()).getText());
	}

	/** Waits until the sample has set the key setting (a key takes its value when pressed). */
	static void keySetting(String name, String value) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!value.equals(Config.get(name)) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		assertEquals(value, Config.get(name));
	}

	@Test
	void keybufTypesIntoTheField() {
		try (SampleRun run = SampleRun.start(KEYBUF.class)) {
			TextRoutineSamplesTest.ready(KEYBUF.class);
			run.click("PUSH_BUTTON$6");
			// the sample takes up the click before it waits again
			try {
				// An interrupt here keeps the thread's interrupt flag set and the test goes on.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			TextRoutineSamplesTest.ready(KEYBUF.class);
			press(run, "LABEL", KeyEvent.VK_F5);
			long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
			// Polls the field's text on the event dispatch thread until it matches or the deadline
			// passes.
			while (!area(run, "ENTRY_FIELD").equals("7Hello world by Example Corp!") && System.currentTimeMillis() < end)
				Thread.onSpinWait();
			assertEquals("7Hello world by Example Corp!", area(run, "ENTRY_FIELD"));
		}
	}

	@Test
	void keymapSetsF1AndRestoresTheBackup() {
		try (SampleRun run = SampleRun.start(KEYMAP.class)) {
			TextRoutineSamplesTest.ready(KEYMAP.class);
			run.type("ENTRY_FIELD", "7");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			// PUSH_BUTTON applies the typed value and PUSH_BUTTON$1 keeps a backup; the value is
			// stored in two digits, 7 as 07.
			keySetting("key.f1", "exception=07");
			press(run, "LABEL", KeyEvent.VK_F1);
			// crt status shows the exception value in five digits.
			assertEquals("crt status = 00007", run.messageBox());
			TextRoutineSamplesTest.ready(KEYMAP.class);
			run.type("ENTRY_FIELD", "3");
			run.click("PUSH_BUTTON");
			keySetting("key.f1", "exception=03");
			press(run, "LABEL", KeyEvent.VK_F1);
			assertEquals("crt status = 00003", run.messageBox());
			// Restoring the backup brings back 07, not the later 03.
			run.click("PUSH_BUTTON$2");
			keySetting("key.f1", "exception=07");
			press(run, "LABEL", KeyEvent.VK_F1);
			assertEquals("crt status = 00007", run.messageBox());
		} finally {
			Config.unset("key.f1");
		}
	}

	@Test
	void keystrokeGivesF1AnotherExceptionValue() {
		try (SampleRun run = SampleRun.start(KEYSTROKE.class)) {
			TextRoutineSamplesTest.ready(KEYSTROKE.class);
			press(run, "LABEL", KeyEvent.VK_F1);
			assertEquals("Exception value: 00001", run.messageBox());
			run.click("PUSH_BUTTON");
			assertEquals("F1 now has an exception value of 100", run.messageBox());
			press(run, "LABEL", KeyEvent.VK_F1);
			assertEquals("Exception value: 00100", run.messageBox());
			run.click("PB_EXIT");
			assertEquals("Exception value: 00027", run.messageBox());
			assertEquals(0, run.exitCode());
			// After exit Config holds F1 as exception=1, so the sample's value of 100 no longer
			// applies.
			assertEquals("exception=1", Config.get("key.f1"));
		} finally {
			Config.unset("key.f1");
		}
	}

	/** The text of the character-screen display at a line and column (1-based), or null. */
	static String screenAt(int line, int col) {
		return SampleRun.onEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing()) {
					Component c = labelAt(w, (col - 1) * BaseGUIControl.CELL_W, (line - 1) * BaseGUIControl.CELL_H);
					if (c != null)
						return ((javax.swing.JLabel) c).getText().trim();
				}
			return null;
		});
	}

	static Component labelAt(java.awt.Container p, int x, int y) {
		for (Component c : p.getComponents()) {
			// Needs the label's exact top-left position; a label placed anywhere else inside the
			// cell is not found.
			if (c instanceof javax.swing.JLabel && c.getX() == x && c.getY() == y)
				return c;
			// Searches depth-first through nested containers; a matching subtree is searched
			// twice, once to test and once to return.
			if (c instanceof java.awt.Container && labelAt((java.awt.Container) c, x, y) != null)
				return labelAt((java.awt.Container) c, x, y);
		}
		return null;
	}

	@Test
	void cscrEchoesTheScreenReadAndTheNewString() {
		try (SampleRun run = SampleRun.start(CSCR.class)) {
			TextRoutineSamplesTest.ready(CSCR.class);
			press(run, "BOX", KeyEvent.VK_F1);
			long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
			while (screenAt(17, 4) == null && System.currentTimeMillis() < end)
				Thread.onSpinWait();
			assertEquals("This line is the string to be read", screenAt(16, 4));
			assertEquals("My new string", screenAt(17, 4));
			// Escape is pressed to end the sample, after which exit code 0 is expected.
			press(run, "BOX", KeyEvent.VK_ESCAPE);
			assertEquals(0, run.exitCode());
		}
	}
}
