import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextRoutineSamplesTest {
	/** Waits until the control shows the text (the sample answers a click on its own thread). */
	static void shows(SampleRun run, String name, String text) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		String now;
		while (!text.equals(now = run.text(name)) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		assertEquals(text, now);
	}

	/** Waits until the control is enabled (the sample enables it after a click). */
	static void enabled(SampleRun run, String name) {
		java.awt.Component c = run.find(name, java.awt.Component.class);
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!SampleRun.onEdt(c::isEnabled) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
	}

	@Test
	void cjustifyJustifiesTheTypedString() {
		try (SampleRun run = SampleRun.start(CJUSTIFY.class)) {
			run.type("ENTRY_FIELD", "abc");
			run.click("PUSH_BUTTON$2");
			shows(run, "RESULT", "            abc");
			run.click("PUSH_BUTTON$1");
			shows(run, "RESULT", "      abc");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "abc");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void ctolowerLowersAllOrTheFirstCharacters() {
		try (SampleRun run = SampleRun.start(CTOLOWER.class)) {
			run.type("ENTRY_FIELD", "HeLLo WORLD");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "hello world");
			run.click("RADIO_BUTTON$1");
			enabled(run, "EF_TEXT_LEN");
			run.type("EF_TEXT_LEN", "4");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "hello WORLD");
			assertEquals("HeLLo WORLD", run.text("ENTRY_FIELD"));
		}
	}

	@Test
	void ctoupperUppersAllOrTheFirstCharacters() {
		try (SampleRun run = SampleRun.start(CTOUPPER.class)) {
			run.type("ENTRY_FIELD", "hello world");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "HELLO WORLD");
			run.click("RADIO_BUTTON$1");
			enabled(run, "EF_TEXT_LEN");
			run.type("EF_TEXT_LEN", "3");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "HELlo world");
		}
	}

	@Test
	void ccenturyShowsTheCurrentCentury() {
		try (SampleRun run = SampleRun.start(CCENTURY.class)) {
			shows(run, "LABEL$1", String.valueOf(java.time.LocalDate.now().getYear() / 100));
		}
	}

	@Test
	void creplaceallReplacesEveryMatch() {
		try (SampleRun run = SampleRun.start(CREPLACEALL.class)) {
			run.click("PUSH_BUTTON");
			shows(run, "NEW_STR", "This is an example of the routine C$REPLACE_ALL");
			run.type("ENTRY_FIELD$1", "(RE");
			run.click("PUSH_BUTTON");
			assertEquals("Invalid regular expression\r\nUnclosed group", run.messageBox().replace("\r", "\\r").replace("\n", "\\n"));
		}
	}

	@Test
	void cconvertReadsAndWritesTheBinaryDate() {
		try (SampleRun run = SampleRun.start(CCONVERT.class)) {
			run.click("PUSH_BUTTON");
			shows(run, "LBL_CL_RESULT", "20000101");
			run.click("PUSH_BUTTON$1");
			shows(run, "LBL_CR_RESULT", "x");
		}
	}

	@Test
	void ccodesetConvertsToEbcdic() {
		try (SampleRun run = SampleRun.start(CCODESET.class)) {
			run.type("ENTRY_FIELD", "AB1 cd");
			run.click("PUSH_BUTTON");
			shows(run, "EF_EBCDIC_HEX", "C1C2F1");
		}
	}
}
