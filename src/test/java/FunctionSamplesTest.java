import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FunctionSamplesTest {
	@Test
	void absShowsTheAbsoluteValue() {
		try (SampleRun run = SampleRun.start(ABS.class)) {
			run.type("EF_VAL1", "-5");
			run.click("PUSH_BUTTON");
			assertEquals("5", run.messageBox());
			assertEquals("Absolute value", run.lastTitle());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void closingTheWindowEndsASample() {
		try (SampleRun run = SampleRun.start(ABS.class)) {
			run.closeWindow("ABS Function");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void textViewerShowsAFileAndSaysWhenItCannotReadOne(@org.junit.jupiter.api.io.TempDir java.nio.file.Path dir)
			throws Exception {
		java.nio.file.Path f = dir.resolve("source.cbl");
		java.nio.file.Files.writeString(f, "IDENTIFICATION DIVISION.\n");
		try (SampleRun run = SampleRun.start(TEXTVIEWER.class, f.toString())) {
			assertEquals("IDENTIFICATION DIVISION.", run.text("EF_TEXT").trim());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		try (SampleRun run = SampleRun.start(TEXTVIEWER.class, dir.resolve("missing.cbl").toString())) {
			assertEquals("Can't read the file " + dir.resolve("missing.cbl"), run.messageBox());
			assertEquals(0, run.exitCode());
		}
	}
}
