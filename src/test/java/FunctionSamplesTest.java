/*
 * Drives the function samples through SampleRun and checks what they show. Each run starts a
 * sample class, types into a named entry field, clicks a named button, and compares the message
 * box text and title. It then presses PB_EXIT and expects exit code 0. Every SampleRun is opened
 * in try-with-resources, so the run is closed even when an assertion fails. The parameterized case
 * loads its sample with Class.forName, so the first CSV column must name an existing class.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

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

	/** Each sample: type a value, press its button, read the message box. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "ABSOLUTE_VALUE|EF_VAL1|-7x|7|Absolute value",
			"ACOS|EF_VAL1|-2|3.141592653589793|Arccosine value", "ASIN|EF_VAL1|3|1.5707963267948966|Arcsine value",
			"ATAN|EF_VAL1|1|0.7853981633974483|Arctangent value", "COS|EF_VAL1|0|1|Cosine value",
			"SIN|EF_VAL1|0|0|Sine value", "TAN|EF_VAL1|1|1.5574077246549023|Tangent value",
			"SQRT|EF_VAL1|16|4|SQRT", "LOG|EF_VAL1|100|LOG: 4.605170185988092\\nLOG10: 2|",
			"MOD|ENTRY_FIELD|7|The number is ODD|", "REM|ENTRY_FIELD|8|The number is EVEN|",
			"SIGN|EF_VAL1|-3|Value of function is -1\\nThe inputted number is negative|Sign value",
			"FACTORIAL|EF_VAL1|5|120|Factorial value", "FRACTIONAL|EF_VAL1|3.25|0.25|Fraction portion value",
			"INTEGER|EF_VAL1|-3.5|-4|Integer value", "INTEGER_PART|EF_VAL1|-3.5|-3|Integer value" })
	void functionSampleShowsItsResult(String sample, String field, String input, String text, String title)
			throws Exception {
		// The sample class comes from the first CSV column, for example "SQRT", and the field name
		// comes from the second column, since MOD and REM read ENTRY_FIELD instead of EF_VAL1.
		try (SampleRun run = SampleRun.start(Class.forName(sample))) {
			run.type(field, input);
			run.click("PUSH_BUTTON");
			// The CSV holds line breaks as a backslash followed by n, and these become real
			// newlines here. Carriage returns and trailing blanks are dropped from the shown text
			// so line endings do not matter. For example, the LOG row expects the two lines "LOG:
			// 4.605170185988092" and "LOG10: 2".
			assertEquals(text.replace("\\n", "\n"), run.messageBox().replace("\r", "").stripTrailing());
			// An empty last CSV column reaches the method as null, because JUnit's CsvSource maps
			// empty unquoted values to null. A box with no title is therefore compared with the
			// empty string.
			assertEquals(title == null ? "" : title, run.lastTitle());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void piShowsItsValue() {
		try (SampleRun run = SampleRun.start(PI.class)) {
			// PI shows its value in a label as soon as it starts, so nothing is typed or clicked.
			assertEquals("3.1415926535897932", run.text("LABEL$1"));
		}
	}

	@Test
	void closingTheWindowEndsASample() {
		try (SampleRun run = SampleRun.start(ABS.class)) {
			// The window is closed by its title, not by PB_EXIT, and the sample must still end
			// with exit code 0.
			run.closeWindow("ABS Function");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void textViewerShowsAFileAndSaysWhenItCannotReadOne(@TempDir Path dir)
			throws Exception {
		Path f = dir.resolve("source.cbl");
		Files.writeString(f, "IDENTIFICATION DIVISION.\n");
		try (SampleRun run = SampleRun.start(TEXTVIEWER.class, f.toString())) {
			assertEquals("IDENTIFICATION DIVISION.", run.text("EF_TEXT").trim());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		// A second run gets a path that does not exist, and the message must name that full path.
		try (SampleRun run = SampleRun.start(TEXTVIEWER.class, dir.resolve("missing.cbl").toString())) {
			assertEquals("Can't read the file " + dir.resolve("missing.cbl"), run.messageBox());
			assertEquals(0, run.exitCode());
		}
	}
}
