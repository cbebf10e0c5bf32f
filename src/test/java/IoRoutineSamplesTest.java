/*
 * Drives three file and directory samples through their windows with SampleRun and checks what
 * they leave in a JUnit temporary directory. Each test types into named fields, clicks named
 * buttons and reads the message box, then exits and expects exit code 0. The directory test also
 * expects the JVM's user.dir to be unchanged afterwards. The name test points the runtime Config's
 * user.home at the temporary directory and removes it and three file settings in finally.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IoRoutineSamplesTest {
	@TempDir
	Path dir;

	@Test
	void changedirWritesInTheNewDirectoryAndGoesBack() throws Exception {
		// Recorded before the sample starts so both the first field text and the state after exit
		// can be compared to it.
		String start = System.getProperty("user.dir");
		try (SampleRun run = SampleRun.start(CHANGEDIR.class)) {
			assertEquals(start, run.text("EF_CURRENT_DIR").trim());
			run.type("EF_NEW_DIR", dir.toString());
			run.click("PUSH_BUTTON");
			assertTrue(run.messageBox().startsWith("Current working directory: " + dir));
			assertEquals("This file was written after changing the directory",
					Files.readString(dir.resolve("changedir.txt")).trim());
			// A subdirectory that was never created, so the change must fail with the routine's
			// error box.
			run.type("EF_NEW_DIR", dir.resolve("none").toString());
			run.click("PUSH_BUTTON");
			assertEquals("C$CHDIR failed", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
			// After exit the JVM's user.dir must equal its value from before the sample, whatever
			// directory the sample moved to.
			assertEquals(start, System.getProperty("user.dir"));
		}
	}

	@Test
	void ccreatetmpfileCreatesAndWritesTheFile() throws Exception {
		try (SampleRun run = SampleRun.start(CCREATETMPFILE.class)) {
			run.type("F_PREFIX", "pre");
			run.type("F_SUFFIX", ".txt");
			run.type("F_PATH", dir.toString());
			run.click("PUSH_BUTTON$1");
			String box = run.messageBox();
			// Only the start is fixed (path, separator, prefix) and the rest of the name is
			// generated; the box text is the failure message.
			assertTrue(box.startsWith("Created file: " + dir + File.separator + "pre"), box);
			// The path is the box text after its fixed label, trimmed.
			File f = new File(box.substring("Created file: ".length()).trim());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
			assertEquals("File created by C$CREATE_TMP_FILE", Files.readString(f.toPath()).trim());
		}
	}

	@Test
	void fullnameShowsTheNamesInTheHomeDirectory() {
		Config.set("user.home", dir.toString());
		try (SampleRun run = SampleRun.start(FULLNAME.class)) {
			assertEquals(dir.resolve("iss-fullname.dat").toString(), run.text("ENTRY_FIELD").trim());
			assertEquals(dir.resolve("iss-fullname").toString(), run.text("ENTRY_FIELD$1").trim());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			// Removes these keys from Config's map so later tests in the same JVM do not see them.
			for (String n : new String[] { "user.home", "file.prefix", "file.index", "file.errors_ok" })
				Config.values().remove(n);
		}
	}
}
