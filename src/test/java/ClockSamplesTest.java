/*
 * Tests the CLOCKPID sample and the CLOCKPID2 run unit it starts by pressing buttons in each
 * window and reading the message box that names the lock holder. Each test runs under a fresh
 * temporary user.home, which is set before the test and restored after it. Clicks in the second
 * window are followed by a pause, so its lock or unlock is in place before the first window asks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** CLOCKPID and the CLOCKPID2 it starts as a second run unit: C$LOCKPID names the holder. */
class ClockSamplesTest {
	static final String FIRST = "C$LOCKPID Routine", SECOND = "C$LOCKPID Routine (Lock file)";
	String oldHome;

	@BeforeEach
	void home() throws Exception {
		oldHome = System.getProperty("user.home");
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
	}

	@AfterEach
	void back() {
		System.setProperty("user.home", oldHome);
	}

	static void click(SampleRun run, String title, String name) {
		Window w = run.window(title);
		// The button is looked up by component name and clicked on the event thread.
		AbstractButton b = SampleRun.waitFor(name, () -> SampleRun.byName(w, name, AbstractButton.class));
		SampleRun.onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	/** Clicks a button of CLOCKPID2 and gives it time to lock or unlock. */
	static void second(SampleRun run, String name) throws InterruptedException {
		click(run, SECOND, name);
		Thread.sleep(500);
	}

	@Test
	void clockpidNamesTheRunUnitHoldingTheLock() throws Exception {
		try (SampleRun run = SampleRun.start(CLOCKPID.class)) {
			click(run, FIRST, "PUSH_BUTTON");
			assertEquals("No record locked", run.messageBox());
			second(run, "PUSH_BUTTON");
			click(run, FIRST, "PUSH_BUTTON");
			String record = run.messageBox();
			// The id is padded with spaces and may carry leading zeros, but it must be nonzero,
			// e.g. "Record locked by ctID   0042".
			assertTrue(record.matches("Record locked by ctID +0*[1-9][0-9]*"), record);
			second(run, "PUSH_BUTTON$1");
			click(run, FIRST, "PUSH_BUTTON$1");
			// The same run unit holds both locks, so the file message is the record message with
			// "Record" changed to "File".
			assertEquals(record.replace("Record", "File"), run.messageBox());
			second(run, "PUSH_BUTTON$2");
			click(run, FIRST, "PUSH_BUTTON$1");
			assertEquals("No file locked", run.messageBox());
		}
	}
}
