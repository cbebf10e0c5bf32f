import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConversionSamplesTest {
	/** Types into a field, presses a button and gives the message box's text. */
	static String shown(Class<?> sample, String field, String value, String button) {
		try (SampleRun run = SampleRun.start(sample)) {
			if (field != null)
				run.type(field, value);
			run.click(button);
			return run.messageBox();
		}
	}

	@Test
	void dec2binShowsTheBinaryDigits() {
		assertEquals("1101", shown(DEC2BIN.class, "EF_VAL1", "13", "PUSH_BUTTON"));
	}
}
