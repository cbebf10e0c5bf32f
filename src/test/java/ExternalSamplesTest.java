import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.EsqlRuntime;

import java.util.concurrent.Callable;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The database, registry, socket, browser, sound, help and script samples, worked as a user does. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ExternalSamplesTest {
	static <T> T edt(Callable<T> c) {
		return SampleRun.onEdt(c);
	}

	/** Waits until a control's text holds a piece. */
	static String shows(SampleRun run, String name, String piece) throws InterruptedException {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!String.valueOf(run.text(name)).contains(piece) && System.currentTimeMillis() < end)
			Thread.sleep(50);
		assertTrue(String.valueOf(run.text(name)).contains(piece), run.text(name));
		return run.text(name);
	}

	@Test
	@Order(1)
	void esqlRuntimeConnectsChecksAndDisconnects() {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		try (SampleRun run = SampleRun.start(ESQLRUNTIME.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("No SQL connection done so far.\r\nPress 'Connect' button", run.messageBox());
			run.type("ENTRY_FIELD$1", "jdbc:derby:memory:nodb");
			run.click("PUSH_BUTTON$1");
			String error = run.messageBox();
			assertTrue(error.startsWith("Error:\r\nSQLCODE is -    40000\r\n"), error);
			assertTrue(error.endsWith("Message is <Database 'memory:nodb' not found.>"), error);
			run.type("ENTRY_FIELD$1", "jdbc:derby:memory:testdb;create=true");
			run.click("PUSH_BUTTON$1");
			run.click("PUSH_BUTTON");
			String shown = run.messageBox();
			assertTrue(shown.startsWith("Current DB connection is org.apache.derby"), shown);
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON");
			assertEquals("No SQL connection available", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	@Order(2)
	void edbDisconnectClosesTheConnection() throws Exception {
		try (SampleRun run = SampleRun.start(ESQLRUNTIME.class)) {
			run.click("PUSH_BUTTON$1");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		java.sql.Connection c = EsqlRuntime.getCurrConnection();
		try (SampleRun run = SampleRun.start(EDBDISCONNECT.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Disconnected", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		assertTrue(c.isClosed());
		assertEquals(null, EsqlRuntime.getCurrConnection());
	}

	@Test
	void cobShellShowsTheScriptBlock() {
		try (SampleRun run = SampleRun.start(COBSHELL.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Hello from JoeBlock, the block of files/cobshell.joe", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void winPlaySoundPlaysTheFileOrTellsItFailed() {
		try (SampleRun run = SampleRun.start(WINPLAYS.class)) {
			assertEquals("files/sound.wav", run.text("EF1").trim());
			run.click("PB2");
			run.type("EF1", "files/cobshell.joe");
			run.click("PB2");
			assertEquals("Operation failed.", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void helpSampleOpensTheHelpFile() {
		try (SampleRun run = SampleRun.start(HELPSAMPLE.class)) {
			run.click("PB_OPEN");
			run.window("help.chm");
			assertTrue(run.text("WINHELP").contains("Placeholder help file"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
