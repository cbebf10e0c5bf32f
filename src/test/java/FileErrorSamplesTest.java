/*
 * Runs the file error samples and checks the file status codes, file names and operations they
 * report, after normalizing the padding their message lines carry. The class-file test reuses
 * waitForText and shows from other test classes.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class FileErrorSamplesTest {
	@Test
	void cmyfileShowsTheClassFileOrItsNameAlone() {
		try (SampleRun run = SampleRun.start(CMYFILE.class)) {
			// Waits for the field to be filled; it must hold the path of a real CMYFILE.class
			// file.
			String path = CryptoRoutineSamplesTest.waitForText(run, "EF_CLASS");
			assertTrue(path.endsWith("CMYFILE.class") && Files.isRegularFile(Paths.get(path)), path);
			// Each click of the check box switches between the bare class name and the full path.
			run.click("CHECK_BOX");
			TextRoutineSamplesTest.shows(run, "EF_CLASS", "CMYFILE");
			run.click("CHECK_BOX");
			TextRoutineSamplesTest.shows(run, "EF_CLASS", path);
		}
	}

	/** The text without the padding its items leave before each line end. */
	static void assertMatches(String regex, String text) {
		// E.g. "Error 35 12   \r\n on TEST-FILE" becomes "Error 35 12\r\n on TEST-FILE"; trim then
		// drops the padding at the end.
		String t = text.replaceAll(" +\r\n", "\r\n").trim();
		assertTrue(t.matches(regex), t);
	}

	@Test
	void crerrReportsEachFileError() {
		try (SampleRun run = SampleRun.start(CRERR.class)) {
			run.click("PB_OPEN");
			// \d* lets the number after the status be absent or any digits, and .+ matches the
			// last line whatever it holds.
			assertMatches("Error 35 \\d*\r\n on TEST-FILE\r\n.+", run.messageBox());
			run.click("PB_CLOSE");
			assertMatches("Error 47 \\d*\r\n on TEST-FILE\r\n.+", run.messageBox());
			run.click("PB_CLOSE$1");
			assertMatches("Error 42 \\d*\r\n on TEST-FILE\r\n.+", run.messageBox());
		}
	}

	@Test
	void cgetlastfileTellsTheLastOperationAndName() {
		try (SampleRun run = SampleRun.start(CGETLASTFILE.class)) {
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().startsWith("File status: 42\r\nFile name retrived by C$GETLASTFILENAME: TMP-FILE\r\n"
					+ "File operation retrived by C$GETLASTFILEOP: CLOSE"));
			run.click("PUSH_BUTTON");
			// The path is written Windows-style by the sample and does not exist here, so the open
			// fails.
			assertTrue(run.messageBox().startsWith("File status: 35\r\nFile name retrived by C$GETLASTFILENAME: "
					+ "C:\\PATH-DONT-EXIST\\tmp-file\r\nFile operation retrived by C$GETLASTFILEOP: OPEN"));
		}
	}
}
