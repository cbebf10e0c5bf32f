/*
 * Drives the environment sample programs through their named controls, as a user would, and checks
 * what they show against what this JVM and the runtime Config report. Each test starts a sample in
 * a try-with-resources SampleRun, types and clicks, then reads labels, grid cells or message box
 * texts. Tests that change Config set the value before the sample starts and unset it in finally,
 * so later tests see no leftover. Message boxes are answered through box, which pauses afterwards
 * so the next click reaches a sample that is waiting for input again.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;
import org.junit.jupiter.api.Test;

class EnvRoutineSamplesTest {
	/** Answers the message box and gives its text once the sample is waiting for the user again. */
	static String box(SampleRun run, String button) {
		String text = run.messageBox(button);
		try {
			// The wait is a fixed 300 ms pause, not a check of the sample's state.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			// Restores the interrupt flag instead of dropping it, so the caller's thread still
			// sees the interruption; the text is returned all the same.
			Thread.currentThread().interrupt();
		}
		return text;
	}

	static String box(SampleRun run) {
		return box(run, "OK");
	}

	@Test
	void cgetpidShowsThisProcessId() {
		try (SampleRun run = SampleRun.start(CGETPID.class)) {
			run.click("PUSH_BUTTON");
			// The sample pads the number, so the text is trimmed and runs of spaces collapse to
			// one before it is compared with the id of this process, in which the sample also
			// runs.
			assertEquals("Your PID is " + ProcessHandle.current().pid(), box(run).trim().replaceAll(" +", " "));
		}
	}

	@Test
	void cgetrunenvShowsStandAlone() {
		try (SampleRun run = SampleRun.start(CGETRUNENV.class)) {
			// With no runenv setting, the label reads Stand-alone.
			assertEquals("Stand-alone", run.text("LABEL$1").trim());
		}
	}

	@Test
	void cgetrunenvFollowsTheSetting() {
		// Set before the sample starts, because the label is filled when it first shows; with 4
		// the label reads Thin client.
		Config.set("runenv", "4");
		try (SampleRun run = SampleRun.start(CGETRUNENV.class)) {
			assertEquals("Thin client", run.text("LABEL$1").trim());
		} finally {
			Config.unset("runenv");
		}
	}

	@Test
	void cversionShowsTheVersion() {
		try (SampleRun run = SampleRun.start(CVERSION.class)) {
			run.click("PUSH_BUTTON");
			// (?s) lets the dot cross the line breaks of the multi-line box, and the text must end
			// in the version word and optional white space; the title is read only after the box
			// has been answered.
			assertTrue(box(run).matches("(?s).* Framework version:\\s+\\S+\\s*"));
			assertEquals("Version", run.lastTitle());
		}
	}

	@Test
	void cmonitorCountsTheScreens() {
		try (SampleRun run = SampleRun.start(CMONITOR.class)) {
			java.awt.GraphicsEnvironment ge = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
			// Both counts come from AWT in this same process; LABEL$3 must hold the 1-based place
			// of the default screen among all screens, e.g. 2 when the default is the second
			// device.
			assertEquals(ge.getScreenDevices().length, Integer.parseInt(run.text("LABEL$1").trim()));
			assertEquals(java.util.Arrays.asList(ge.getScreenDevices()).indexOf(ge.getDefaultScreenDevice()) + 1,
					Integer.parseInt(run.text("LABEL$3").trim()));
		}
	}

	@Test
	void clistenvSetsAVariableAndAJavaProperty() {
		try (SampleRun run = SampleRun.start(CLISTENV.class)) {
			run.type("EF_VAR", "CLISTENV-VAR");
			run.type("EF_VAL", "set here");
			run.click("PUSH_BUTTON");
			// waitFor is handed a supplier that gives null until the variable exists, and the
			// Config lookup uses the lower-case name although it was typed in upper case.
			SampleRun.waitFor("variable", () -> Config.get("clistenv-var"));
			assertEquals("set here", Config.get("clistenv-var"));
			javax.swing.JTable t = run.find("GD_COBOL", javax.swing.JTable.class);
			// The grid lists the name as typed, in upper case.
			SampleRun.waitFor("the name as set", () -> row(t, "CLISTENV-VAR") < 0 ? null : 1);
			javax.swing.JTabbedPane tabs = run.find("TB1", javax.swing.JTabbedPane.class);
			// The tab switch runs on the Swing event thread; the second tab holds the Java
			// property fields.
			SampleRun.onEdt(() -> {
				tabs.setSelectedIndex(1);
				return null;
			});
			run.type("EF_VAR_JAVA", "clistenv.prop");
			run.type("EF_VAL_JAVA", "java side");
			run.click("PUSH_BUTTON$2");
			// waitFor hands back the supplier's first non-null value, here the property itself.
			assertEquals("java side", SampleRun.waitFor("property", () -> System.getProperty("clistenv.prop")));
		} finally {
			Config.unset("clistenv-var");
		}
	}

	@Test
	void envmapRestoresTheBackedUpValue() {
		try (SampleRun run = SampleRun.start(ENVMAP.class)) {
			run.type("ENTRY_FIELD", "first");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			run.click("PUSH_BUTTON$3");
			// By these outcomes, PUSH_BUTTON sets EVN-VAR from the field, PUSH_BUTTON$1 backs it
			// up, PUSH_BUTTON$3 shows it and PUSH_BUTTON$2 restores the backup, so the value goes
			// first, second, then first again.
			assertEquals("EVN-VAR = first", box(run).trim());
			run.type("ENTRY_FIELD", "second");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$3");
			assertEquals("EVN-VAR = second", box(run).trim());
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON$3");
			assertEquals("EVN-VAR = first", box(run).trim());
		}
	}

	@Test
	void cconfigResetsLoadsAndAppends() {
		try (SampleRun run = SampleRun.start(CCONFIG.class)) {
			run.type("EF_VAL", "typed");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			String m = box(run);
			// The name and the value are padded to the field width, hence the spaces allowed
			// before each closing quote; m is passed as the failure message.
			assertTrue(m.matches("(?s)The value of the variable 'newconfvar *'\\s+is 'typed *'"), m);
			// After PUSH_BUTTON$2 the variable is gone, PUSH_BUTTON$3 brings it back from
			// cconfig.properties, and appending a file that does not exist through PUSH_BUTTON$4
			// gives the error box.
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON$1");
			assertEquals("Environment variable not set", box(run));
			run.click("PUSH_BUTTON$3");
			run.click("PUSH_BUTTON$1");
			assertTrue(box(run).contains("is 'value from cconfig.properties"));
			run.type("FILE_CONF", "no-such.properties");
			run.click("PUSH_BUTTON$4");
			assertEquals("Error append configuration", box(run));
		}
	}

	private static int row(javax.swing.JTable t, String name) {
		// Linear scan of the first column, trimmed, because the grid pads its cells; gives -1 when
		// no row matches.
		for (int i = 0; i < t.getRowCount(); i++)
			if (name.equals(String.valueOf(t.getValueAt(i, 0)).trim()))
				return i;
		return -1;
	}

	@Test
	void clistenvListsAndUnsetsAVariable() {
		// Set before the sample starts, so the grid holds the variable when it is first filled.
		Config.set("clistenv-listed", "listed");
		try (SampleRun run = SampleRun.start(CLISTENV.class)) {
			javax.swing.JTable t = run.find("GD_COBOL", javax.swing.JTable.class);
			// The row is looked up twice, once to test for absence and once to give the index that
			// is later read and selected.
			int i = SampleRun.waitFor("row", () -> row(t, "clistenv-listed") < 0 ? null : row(t, "clistenv-listed"));
			assertEquals("listed", SampleRun.onEdt(() -> String.valueOf(t.getValueAt(i, 1)).trim()));
			SampleRun.onEdt(() -> {
				t.setRowSelectionInterval(i, i);
				return null;
			});
			// PUSH_BUTTON$1 unsets the selected variable; the test waits for its row to vanish
			// before checking Config.
			run.click("PUSH_BUTTON$1");
			SampleRun.waitFor("unset", () -> row(t, "clistenv-listed") < 0 ? 1 : null);
			assertEquals(null, Config.get("clistenv-listed"));
		}
	}
}
