import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

class EnvRoutineSamplesTest {
	@Test
	void cgetpidShowsThisProcessId() {
		try (SampleRun run = SampleRun.start(CGETPID.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Your PID is " + ProcessHandle.current().pid(), run.messageBox().trim().replaceAll(" +", " "));
		}
	}

	@Test
	void cgetrunenvShowsStandAlone() {
		try (SampleRun run = SampleRun.start(CGETRUNENV.class)) {
			assertEquals("Stand-alone", run.text("LABEL$1").trim());
		}
	}

	@Test
	void cgetrunenvFollowsTheSetting() {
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
			assertTrue(run.messageBox().trim().endsWith(System.getProperty("java.version")));
			assertEquals("Version", run.lastTitle());
		}
	}

	@Test
	void cmonitorListsTheScreens() {
		try (SampleRun run = SampleRun.start(CMONITOR.class)) {
			int n = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length;
			assertEquals(n, Integer.parseInt(run.text("LABEL$1").trim()));
			java.awt.Rectangle r = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
					.getDefaultConfiguration().getBounds();
			JTable t = run.find("GD_MONITOR", JTable.class);
			String row = SampleRun.onEdt(() -> {
				StringBuilder sb = new StringBuilder();
				for (int c = 0; c < t.getColumnCount(); c++)
					sb.append(String.valueOf(t.getValueAt(t.getRowCount() - 1, c)).trim()).append(' ');
				return sb.toString();
			});
			assertTrue(row.contains(r.height + " " + r.width + " "), row);
		}
	}

	@Test
	void clistenvSetsListsAndUnsetsAVariable() {
		try (SampleRun run = SampleRun.start(CLISTENV.class)) {
			run.type("EF_VAR", "cliste-var");
			run.type("EF_VAL", "listed");
			run.click("PUSH_BUTTON");
			JTable t = run.find("GD_COBOL", JTable.class);
			int row = SampleRun.waitFor("row", () -> {
				for (int i = 0; i < t.getRowCount(); i++)
					if ("cliste-var".equals(String.valueOf(t.getValueAt(i, 0)).trim()))
						return i;
				return null;
			});
			assertEquals("listed", String.valueOf(t.getValueAt(row, 1)).trim());
			SampleRun.onEdt(() -> {
				t.setRowSelectionInterval(row, row);
				return null;
			});
			run.click("PUSH_BUTTON$1");
			assertEquals(null, Config.get("cliste-var"));
		}
	}

	@Test
	void envmapRestoresTheBackedUpValue() {
		try (SampleRun run = SampleRun.start(ENVMAP.class)) {
			run.type("ENTRY_FIELD", "first");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			run.type("ENTRY_FIELD", "second");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$3");
			assertEquals("EVN-VAR = second", run.messageBox().trim());
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON$3");
			assertEquals("EVN-VAR = first", run.messageBox().trim());
		}
	}

	@Test
	void cconfigResetsLoadsAndAppends() {
		try (SampleRun run = SampleRun.start(CCONFIG.class)) {
			run.type("EF_VAL", "typed");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().matches("(?s)The value of the variable 'newconfvar *'\\s+is 'typed *'"));
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON$1");
			assertEquals("Environment variable not set", run.messageBox());
			run.click("PUSH_BUTTON$3");
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().contains("is 'value from cconfig.properties"));
			run.type("FILE_CONF", "no-such.properties");
			run.click("PUSH_BUTTON$4");
			assertEquals("Error append configuration", run.messageBox());
		}
	}
}
