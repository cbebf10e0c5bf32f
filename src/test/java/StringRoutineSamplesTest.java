import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringRoutineSamplesTest {
	/** Waits until the control shows the text (the sample answers a click on its own thread). */
	static void shows(SampleRun run, String name, String text) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		String now;
		while (!text.equals(now = run.text(name)) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		assertEquals(text, now);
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
}
