/*
 * Drives the samples about calling and cancelling programs, describing parameters, loading native
 * libraries and Java classes and running an async thread, reading their labels and answering their
 * message boxes. box answers a message box, then pauses so the sample is waiting again before the
 * next click. labels gathers a label from every showing window, since a called program can show
 * its own window. nativeLibrary runs once before all tests, building libtest.so with gcc when
 * absent and pointing jna.library.path at its folder.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import javax.swing.JLabel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProgramRoutineSamplesTest {
	/** Answers the message box and gives its text once the sample is waiting for the user again. */
	static String box(SampleRun run, String button) {
		String text = run.messageBox(button);
		try {
			// The 300 ms pause lets the sample return to waiting before the test clicks again; an
			// interrupt is kept by setting the flag again.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return text;
	}

	static String box(SampleRun run) {
		return box(run, "OK");
	}

	@BeforeAll
	static void nativeLibrary() throws Exception {
		// the stand-in for the sample's libtest.so, built as .ci/run builds it
		File lib = new File("target/native/libtest.so");
		// Built only when absent, and waitFor holds the tests until gcc has ended.
		if (!lib.exists()) {
			lib.getParentFile().mkdirs();
			new ProcessBuilder("gcc", "-shared", "-fPIC", "-o", lib.getPath(), "stubs/native/test.c").inheritIO()
					.start().waitFor();
		}
		// An absolute folder is set before any sample loads the library, so the lookup does not
		// depend on the working directory.
		System.setProperty("jna.library.path", lib.getParentFile().getAbsolutePath());
	}

	/** The texts of the showing labels of that name, in every window (on the event thread). */
	private static String labels(String name) {
		StringBuilder sb = new StringBuilder();
		// Each showing window adds its first match's trimmed text and a '|', so two windows give
		// "A|B|"; none gives "".
		for (Window w : Window.getWindows())
			if (w.isShowing()) {
				JLabel c = SampleRun.byName(w, name, JLabel.class);
				if (c != null)
					sb.append(c.getText().trim()).append('|');
			}
		return sb.toString();
	}

	@Test
	void cwru2WasNotCalled() {
		try (SampleRun run = SampleRun.start(CWRU2.class)) {
			assertEquals("I've not been called", run.text("LABEL$1").trim());
		}
	}

	@Test
	void ccalledb2KnowsItsCaller() {
		try (SampleRun run = SampleRun.start(CCALLEDB.class)) {
			assertEquals("I've not been called", run.text("LABEL$1").trim());
			run.click("PUSH_BUTTON");
			// waitFor needs a non-null value: 1 ends the wait on a match, null keeps polling.
			SampleRun.waitFor("called label", () -> labels("LABEL$1").contains("I've been called by: CCALLEDB|") ? 1 : null);
		}
	}

	@Test
	void ccalledb2AloneWasNotCalled() {
		try (SampleRun run = SampleRun.start(CCALLEDB2.class)) {
			assertEquals("I've not been called", run.text("LABEL$1").trim());
		}
	}

	@Test
	void ccargDescribesTheParameters() {
		try (SampleRun run = SampleRun.start(CCARG_MAIN.class)) {
			run.type("EF_PARAM1", "abc def");
			run.click("PUSH_BUTTON");
			// Each box call answers one message box in order, so the two describe parameter 1 and
			// then parameter 2.
			assertTrue(box(run).matches("(?s)Parameter 1\\s+Type: alphanumeric\\s+Size: +3\\s.*"));
			assertTrue(box(run).matches("(?s)Parameter 2\\s+Type: numeric\\s+Size: +7\\s+Digits: +7\\s+Decimals: +2"));
			assertEquals("C$CARG Routine", run.lastTitle());
		}
	}

	@Test
	void cdargDescribesTheParameters() {
		try (SampleRun run = SampleRun.start(CDARG_MAIN.class)) {
			run.click("CB_PARAM1");
			run.click("PUSH_BUTTON");
			assertTrue(box(run).matches("(?s)Parameter 1\\s+Type: unsigned numeric\\s+Size: +7\\s+Digits: +7\\s+Decimals: +2"));
			run.click("CB_PARAM2");
			run.click("PUSH_BUTTON");
			assertEquals("No parameters received", box(run));
		}
	}

	@Test
	void nargCountsAndSizesTheParameters() {
		try (SampleRun run = SampleRun.start(NARG_MAIN.class)) {
			run.type("EF_PARAM2", "de fg");
			run.click("PUSH_BUTTON");
			assertEquals("Number of parameters: 02", box(run));
			assertTrue(box(run).matches("(?s)Parameter 01: W-PARA-1 *\\s+Size: +3"));
			assertTrue(box(run).matches("(?s)Parameter 02: W-PARA-2 *\\s+Size: +2"));
		}
	}

	@Test
	void cproginmemFollowsCallAndCancel() {
		try (SampleRun run = SampleRun.start(CPROGINMEM.class)) {
			// PUSH_BUTTON$2 reports the state; it reads not loaded at first, loaded after
			// PUSH_BUTTON, and not loaded again after PUSH_BUTTON$1.
			run.click("PUSH_BUTTON$2");
			assertEquals("The program 'PROGCHILD' is not loaded in memory", box(run));
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$2");
			assertEquals("The program 'PROGCHILD' is loaded in memory", box(run));
			run.click("PUSH_BUTTON$1");
			run.click("PUSH_BUTTON$2");
			assertEquals("The program 'PROGCHILD' is not loaded in memory", box(run));
		}
	}

	@Test
	void progchildAloneEndsAtOnce() {
		try (SampleRun run = SampleRun.start(PROGCHILD.class)) {
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void cncallrunCountsTheRunningUnits() {
		try (SampleRun run = SampleRun.start(CNCALLRUN.class)) {
			run.click("PUSH_BUTTON");
			// The C$VERSION window must be showing before PUSH_BUTTON$1 can be found in it.
			run.window("C$VERSION Routine");
			run.click("PUSH_BUTTON$1");
			assertEquals("There are 001 instances of call run in execution", box(run));
		}
	}

	@Test
	void cunloadCountsTheUnloadedPrograms() {
		try (SampleRun run = SampleRun.start(CUNLOAD.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Number of unloaded program 000", box(run));
		}
	}

	@Test
	void cunloadnativeCallsAndUnloadsTheLibrary() {
		try (SampleRun run = SampleRun.start(CUNLOADNATIVE.class)) {
			run.click("PUSH_BUTTON");
			// The first click shows two boxes, one for loading and one for the call; of the two
			// unload clicks that follow, only the first succeeds.
			assertEquals("Library not loaded, so loading...", box(run));
			assertEquals("Function executed", box(run));
			run.click("PUSH_BUTTON$1");
			assertEquals("Library unloaded correctly", box(run));
			run.click("PUSH_BUTTON$1");
			assertEquals("Library not unloaded", box(run));
		}
	}

	@Test
	void cfornameFindsAClass() {
		try (SampleRun run = SampleRun.start(CFORNAME.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Class found", box(run));
			run.type("EF_CLASS", "no.such.Klass");
			run.click("PUSH_BUTTON");
			assertTrue(box(run).matches("(?s)Error:\\s+java.lang.ClassNotFoundException: no.such.Klass.*"));
		}
	}

	@Test
	void cjavaConcatenatesTheStrings() {
		try (SampleRun run = SampleRun.start(CJAVA.class)) {
			run.type("EF_FIRST", "abc");
			run.type("EF_FIRST$1", "def");
			run.click("PUSH_BUTTON");
			// The result label can show in more than one window, so the '|' separators are dropped
			// before the comparison.
			SampleRun.waitFor("result", () -> "abcdef".equals(labels("LB_RESULT").replace("|", "")) ? 1 : null);
		}
	}

	@Test
	void asyncSeesTheThreadRunAndEnd() throws Exception {
		try (SampleRun run = SampleRun.start(ASYNC.class)) {
			// Without a thread started, exit ends the sample with code 0.
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		try (SampleRun run = SampleRun.start(ASYNC.class)) {
			run.click("PB_CALL");
			run.click("PB_CHECK");
			assertEquals("Thread is running", box(run));
			run.click("PB_EXIT");
			// Exit is refused while the thread runs; after a six-second wait the check finds no
			// thread.
			assertEquals("Stop the Thread before exit", box(run));
			Thread.sleep(6000);
			run.click("PB_CHECK");
			assertEquals("Thread does not exist", box(run));
		}
	}
}
