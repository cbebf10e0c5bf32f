/*
 * Runs the logging samples and reads the trace file each writes into a fresh temporary directory.
 * Checks poll the file until expected trace lines appear. The first two tests set the file and
 * limits through the sample's fields. The third runs LOG-PROG-A directly with tracelevel and
 * logfile set in Config, and unsets them in finally.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class LogSamplesTest {
	@Test
	void logFeatureTracesLogProgAIntoTheChosenFile() throws Exception {
		File log = new File(Files.createTempDirectory("log").toFile(), "trace.log");
		try (SampleRun run = SampleRun.start(LOG_FEATURE.class)) {
			run.type("EF_LOGFILE", log.getPath());
			run.click("PUSH_BUTTON$1");
			// Rereads the whole file on each poll, with an empty string while it does not exist,
			// until the exit line appears; the text found is returned.
			String text = SampleRun.waitFor("the log", () -> {
				String t = log.isFile() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
				return t.contains("EXIT PROGRAM 'LOG-PROG-A'") ? t : null;
			});
			assertTrue(text.contains("ENTER PROGRAM 'LOG-PROG-A'"), text);
			assertTrue(text.contains("PARAGRAPH COUNT-UP"), text);
			assertTrue(text.contains("CALL 'C$GETENV'"), text);
		}
	}

	@Test
	void logRotationKeepsTheOlderLog() throws Exception {
		File log = new File(Files.createTempDirectory("log").toFile(), "trace.log");
		try (SampleRun run = SampleRun.start(LOG_FEATURE.class)) {
			run.type("EF_LOGFILE", log.getPath());
			run.type("EF_LOG_NUMBER", "2");
			run.type("EF_LOG_SIZE", "200");
			// The two checkboxes turn on the file-count and size limits typed above.
			run.click("CB_LOG_NUMBER");
			run.click("CB_LOG_SIZE");
			run.click("PUSH_BUTTON$1");
			File older = new File(log.getPath() + ".1");
			SampleRun.waitFor("the older log", () -> older.isFile() ? older : null);
			String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
			// The current file stays within 200 bytes and still holds the last exit line.
			assertTrue(log.length() <= 200 && text.contains("EXIT PROGRAM 'LOG-PROG-A'"), text);
			// With a limit of two files, no trace.log.2 may exist.
			assertTrue(!new File(log.getPath() + ".2").exists());
		}
	}

	@Test
	void logProgAStartedAloneTracesItsEntryAndExitOnce() throws Exception {
		File log = new File(Files.createTempDirectory("log").toFile(), "trace.log");
		Config.unset("logfile.maxlen"); // as the rotation above may have left it
		Config.set("tracelevel", "2");
		Config.set("logfile", log.getPath());
		try (SampleRun run = SampleRun.start(LOG_PROG_A.class)) {
			run.exitCode();
		} finally {
			Config.unset("tracelevel");
			Config.unset("logfile");
		}
		String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		// split with limit -1 keeps trailing empty strings, so the piece count minus one is the
		// number of matches; for example "a X b" split on "X" gives two pieces, one match.
		assertEquals(1, text.split("ENTER PROGRAM 'LOG-PROG-A'", -1).length - 1, text);
		assertEquals(1, text.split("EXIT PROGRAM 'LOG-PROG-A'", -1).length - 1, text);
	}
}
