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
}
