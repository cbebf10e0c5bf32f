/*
 * Drives the text and conversion routine samples and compares the controls' text with the expected
 * results. Because the sample answers a click on its own thread, shows spins until a control reads
 * the text. ready spins until the sample's thread has a take frame among its top eight stack
 * frames, which these tests treat as waiting in an accept. enabled waits for a control to be
 * enabled and then for the next accept, so typed text arrives after the sample has shown its
 * fields' values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextRoutineSamplesTest {
	/** Waits until the control shows the text (the sample answers a click on its own thread). */
	static void shows(SampleRun run, String name, String text) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		String now;
		// run.text waits for the control itself; this loop then waits for its text, and the final
		// assertEquals shows the last text read.
		while (!text.equals(now = run.text(name)) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		assertEquals(text, now);
	}

	/** Waits until the sample waits in an accept (it has shown its fields' values). */
	static void ready(Class<?> sample) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		// The thread is matched by the "sample " + simple name that SampleRun gives it, and take
		// must be within the top eight frames.
		while (System.currentTimeMillis() < end)
			for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet())
				if (e.getKey().getName().equals("sample " + sample.getSimpleName())
						&& java.util.Arrays.stream(e.getValue()).limit(8).anyMatch(f -> f.getMethodName().equals("take")))
					return;
		throw new AssertionError(sample.getSimpleName() + " does not wait in an accept");
	}

	/** Waits until the sample has enabled the control and waits in its next accept. */
	static void enabled(SampleRun run, String name, Class<?> sample) {
		java.awt.Component c = run.find(name, java.awt.Component.class);
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		// isEnabled is read on the event thread through onEdt.
		while (!SampleRun.onEdt(c::isEnabled) && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		ready(sample);
	}

	@Test
	void cjustifyJustifiesTheTypedString() {
		try (SampleRun run = SampleRun.start(CJUSTIFY.class)) {
			ready(CJUSTIFY.class);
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
			ready(CTOLOWER.class);
			javax.swing.JComponent field = run.find("ENTRY_FIELD", javax.swing.JComponent.class);
			// The entry field must be 25 cells wide, CELL_W pixels each.
			assertEquals(25 * com.iscobol.gui.server.BaseGUIControl.CELL_W, (int) SampleRun.onEdt(field::getWidth));
			run.type("ENTRY_FIELD", "HeLLo WORLD");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "hello world");
			run.click("RADIO_BUTTON$1");
			// RADIO_BUTTON$1 enables the length field; typing waits for it and for the next
			// accept, and with 4 only "HeLLo" becomes "hello".
			enabled(run, "EF_TEXT_LEN", CTOLOWER.class);
			run.type("EF_TEXT_LEN", "4");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "hello WORLD");
			// The source field keeps its text; only RESULT changes.
			assertEquals("HeLLo WORLD", run.text("ENTRY_FIELD"));
		}
	}

	@Test
	void ctoupperUppersAllOrTheFirstCharacters() {
		try (SampleRun run = SampleRun.start(CTOUPPER.class)) {
			ready(CTOUPPER.class);
			run.type("ENTRY_FIELD", "hello world");
			run.click("PUSH_BUTTON");
			shows(run, "RESULT", "HELLO WORLD");
			run.click("RADIO_BUTTON$1");
			enabled(run, "EF_TEXT_LEN", CTOUPPER.class);
			run.type("EF_TEXT_LEN", "3");
			run.click("PUSH_BUTTON");
			// A length of 3 uppers only "hel" to "HEL".
			shows(run, "RESULT", "HELlo world");
		}
	}

	@Test
	void ccenturyShowsTheCurrentCentury() {
		try (SampleRun run = SampleRun.start(CCENTURY.class)) {
			// Integer division by 100 drops the year's last two digits.
			shows(run, "LABEL$1", String.valueOf(java.time.LocalDate.now().getYear() / 100));
		}
	}

	@Test
	void creplaceallReplacesEveryMatch() {
		try (SampleRun run = SampleRun.start(CREPLACEALL.class)) {
			ready(CREPLACEALL.class);
			run.click("PUSH_BUTTON");
			shows(run, "NEW_STR", "This is an example of the routine C$REPLACE_ALL");
			// Waiting for the next accept again, because the first result is shown before the
			// sample returns to it.
			ready(CREPLACEALL.class);
			run.type("ENTRY_FIELD$1", "(RE");
			run.click("PUSH_BUTTON");
			// "(RE" opens a group that is never closed; the box text has a CRLF between its two
			// lines.
			assertEquals("Invalid regular expression\r\nUnclosed group", run.messageBox().trim());
		}
	}

	@Test
	void cconvertReadsAndWritesTheBinaryDate() {
		try (SampleRun run = SampleRun.start(CCONVERT.class)) {
			run.click("PUSH_BUTTON");
			shows(run, "LBL_CL_RESULT", "20000101");
			run.click("PUSH_BUTTON$1");
			// Today's date as a yyyymmdd integer, written big-endian into 4 bytes and read as
			// ISO-8859-1 characters after the name padded to 30.
			int today = Integer.parseInt(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
			byte[] date = java.nio.ByteBuffer.allocate(4).putInt(today).array();
			shows(run, "LBL_CR_RESULT", String.format("%-30s", "John Doe") + new String(date, java.nio.charset.StandardCharsets.ISO_8859_1));
		}
	}

	@Test
	void ccodesetConvertsToEbcdic() {
		try (SampleRun run = SampleRun.start(CCODESET.class)) {
			ready(CCODESET.class);
			run.type("ENTRY_FIELD", "Hello1");
			// Six converted bytes give 12 hex digits, and 94 unconverted positions give "20" each:
			// 100 bytes in all.
			run.click("PUSH_BUTTON");
			// the characters before the first space are converted; the rest of the 100 stay
			shows(run, "EF_EBCDIC_HEX", "C885939396F1" + "20".repeat(94));
		}
	}

	@Test
	void ctrimStripsTheSpacesAndShrinksTheString() {
		try (SampleRun run = SampleRun.start(CTRIM.class)) {
			ready(CTRIM.class);
			run.type("EF_STR", "   four  ");
			run.click("PUSH_BUTTON");
			shows(run, "EF_STR", "four");
			// "   four  " is 9 characters before the trim and 4 after.
			assertEquals("9", run.text("LB_OSZ"));
			assertEquals("4", run.text("LB_NSZ"));
		}
	}

	/** The grid's rows below its headings, as start|end|value. */
	static java.util.List<String> matches(SampleRun run) {
		// GD is a scroll pane whose viewport holds the table; rows are read on the event thread.
		javax.swing.JTable t = (javax.swing.JTable) run.find("GD", javax.swing.JScrollPane.class).getViewport().getView();
		return SampleRun.onEdt(() -> {
			java.util.List<String> l = new java.util.ArrayList<>();
			for (int r = 0; r < t.getRowCount(); r++)
				l.add(t.getValueAt(r, 0) + "|" + t.getValueAt(r, 1) + "|" + String.valueOf(t.getValueAt(r, 2)).trim());
			// Drops the headings row by its text; only the value column is trimmed.
			l.remove("Start|End|Value");
			return l;
		});
	}

	@Test
	void cregexpListsTheMatchesOfTheWholePattern() {
		try (SampleRun run = SampleRun.start(CREGEXP.class)) {
			ready(CREGEXP.class);
			run.click("PUSH_BUTTON");
			long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
			while (matches(run).isEmpty() && System.currentTimeMillis() < end)
				Thread.onSpinWait();
			assertEquals(java.util.List.of("29|35|regexp"), matches(run));
			run.click("RADIO_BUTTON$1");
			run.click("PUSH_BUTTON");
			// end is kept from the first wait, so this wait gets one more WAIT_MS beyond it.
			while (matches(run).size() < 2 && System.currentTimeMillis() < end + SampleRun.WAIT_MS)
				Thread.onSpinWait();
			// After RADIO_BUTTON$1, the capitalised "Regexp" at 7..13 matches as well.
			assertEquals(java.util.List.of("7|13|Regexp", "29|35|regexp"), matches(run));
			ready(CREGEXP.class);
			run.type("ENTRY_FIELD$1", "regexp x");
			run.click("PUSH_BUTTON");
			assertEquals("The regular expression did not find a match in the given string", run.messageBox());
		}
	}

	@Test
	void cstringconvertReencodesTheInput() {
		try (SampleRun run = SampleRun.start(CSTRINGCONVERT.class)) {
			ready(CSTRINGCONVERT.class);
			run.type("ENTRY_FIELD", "Hi");
			javax.swing.JComboBox<?> out = run.find("CB_OUTPUT_ENCODING", javax.swing.JComboBox.class);
			SampleRun.onEdt(() -> {
				// The combo box is set on the event thread; "Hi" in UTF-16BE is the bytes 00 48 00
				// 69, hence "00480069".
				out.setSelectedItem("UTF-16BE");
				return null;
			});
			run.click("PUSH_BUTTON");
			shows(run, "EF_OUTPUT_HEX_STRING", "00480069");
			ready(CSTRINGCONVERT.class);
			SampleRun.onEdt(() -> {
				// "Not available" is selected so that the conversion fails and the sample shows
				// its error box.
				out.setSelectedItem("Not available");
				return null;
			});
			run.click("PUSH_BUTTON");
			assertEquals("An error occurred!", run.messageBox());
		}
	}
}
