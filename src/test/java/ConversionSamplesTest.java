/*
 * Drives each conversion and intrinsic-function sample by typing into its fields, pressing a
 * button and reading either the message box or another field. shown and converted each start a
 * sample, do one round of input and close it when done. until polls a control's text, so results
 * that arrive asynchronously are caught. Expected values are worked out from the inputs, so each
 * assertion carries its own arithmetic.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.time.LocalDate;
import java.util.function.Predicate;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The samples of the intrinsic functions and the conversion routines, each worked through its window. */
class ConversionSamplesTest {
	/** Fills fields (name, value, ...), presses a button and gives the message box's text. */
	static String shown(Class<?> sample, String button, String... fields) {
		try (SampleRun run = SampleRun.start(sample)) {
			// Fields come in name and value pairs, so an odd count would index past the end. A
			// name given twice is typed twice, in order.
			for (int i = 0; i < fields.length; i += 2)
				run.type(fields[i], fields[i + 1]);
			run.click(button);
			return run.messageBox();
		}
	}

	/** Waits until a control shows text that passes the test, and gives it. */
	static String until(SampleRun run, String name, Predicate<String> ok) {
		String t = null;
		// The loop stops at the deadline or on an interrupt. In either case it returns the last
		// text read, which may fail the check or be null, and the caller's assertion reports it.
		for (long end = System.currentTimeMillis() + SampleRun.WAIT_MS; System.currentTimeMillis() < end;) {
			t = run.text(name);
			if (t != null && ok.test(t))
				return t;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
		return t;
	}

	/** Fills a field, presses a button and gives what another field then shows. */
	static String converted(Class<?> sample, String in, String value, String button, String out) {
		try (SampleRun run = SampleRun.start(sample)) {
			run.type(in, value);
			run.click(button);
			// Blank output means the conversion has not arrived yet. Trimming removes the field's
			// padding before comparison.
			return until(run, out, t -> !t.isBlank()).trim();
		}
	}

	@Test
	void rndShowsANumberBelowOne() {
		try (SampleRun run = SampleRun.start(RND.class)) {
			String first = run.text("EF_RES");
			run.click("PUSH_BUTTON");
			// The result must change from the text shown at start before it is checked.
			String r = until(run, "EF_RES", t -> !t.equals(first));
			// The result must be "0." followed by exactly three digits.
			assertTrue(r.trim().matches("0\\.\\d{3}"), r);
		}
	}

	@Test
	void integerOfBooleanReadsTheBits() {
		assertEquals("00005",
				shown(INTEGEROFBOOLEAN.class, "PUSH_BUTTON", "EF_BIN_VAL", "000101", "EF_BIN_VAL", "102"));
	}

	@Test
	void booleanOfIntegerKeepsTheLowSixBits() {
		// 544 = 512 + 32, so its low six bits are 100000.
		assertEquals("100000", shown(BOOLEANOFINTEGER.class, "PUSH_BUTTON", "EF_INT_VAL", "544"));
	}

	@Test
	void charGivesTheCharacterBeforeTheOrdinal() {
		// The character before ordinal 66 is "A", code 65, because ordinals count from 1.
		assertEquals("A", shown(CHAR.class, "PUSH_BUTTON", "EF_VAL1", "66"));
	}

	@Test
	void ordCountsFromOne() {
		assertEquals("66", shown(ORD.class, "PUSH_BUTTON", "EF_VAL1", "A"));
	}

	@Test
	void upperCase() {
		assertEquals("HELLO, WORLD", shown(UPPER.class, "PUSH_BUTTON", "ENTRY_FIELD", "Hello, World").trim());
	}

	@Test
	void lowerCase() {
		assertEquals("hello, world", shown(LOWER.class, "PUSH_BUTTON", "ENTRY_FIELD", "Hello, World").trim());
	}

	@Test
	void trimDropsTheSpacesOnBothSides() {
		try (SampleRun run = SampleRun.start(TRIM.class)) {
			run.click("PUSH_BUTTON$2");
			// Waiting for the 9 first ensures that the later wait sees a change to 6, not an
			// earlier value.
			until(run, "LB_NSZ", t -> t.endsWith("9"));
			run.click("PUSH_BUTTON");
			assertEquals(6, Integer.parseInt(until(run, "LB_NSZ", t -> t.endsWith("6"))));
		}
	}

	@Test
	void currentDateShowsTodaysYear() {
		try (SampleRun run = SampleRun.start(CURRENT_DATE.class)) {
			assertEquals(String.valueOf(LocalDate.now().getYear()), until(run, "LABEL$3", t -> !t.isBlank()));
		}
	}

	@Test
	void yyyyUsesTheFiftyYearWindowAndMonthsUpToTwelve() {
		// The expected year is today's year minus 49, e.g. 2025 gives 1976, typed as "76". It is
		// the oldest year the window still maps into its own century.
		int y = LocalDate.now().getYear() + 50 - 99;
		assertEquals(String.valueOf(y), converted(YYYY.class, "ENTRY_FIELD$5", String.format("%02d", y % 100),
				"PUSH_BUTTON$2", "E3"));
		try (SampleRun run = SampleRun.start(YYYY.class)) {
			run.type("ENTRY_FIELD", "85");
			run.type("ENTRY_FIELD$1", "13");
			run.type("ENTRY_FIELD$2", "15");
			run.click("PUSH_BUTTON");
			// The inputs 85, 13 and 15 come back as 19851215, with month 13 held to 12.
			assertEquals("19851215", until(run, "E1", t -> !t.isBlank()).trim());
		}
	}

	@Test
	void bisestileTellsALeapYear() {
		assertEquals("Leap year", shown(BISESTILE.class, "PUSH_BUTTON", "ENTRY_FIELD", "2024"));
		// 1900 is a century year not divisible by 400, so it is not a leap year.
		assertEquals("Not a leap year", shown(BISESTILE.class, "PUSH_BUTTON", "ENTRY_FIELD", "1900"));
	}

	@Test
	void annuityTakesTheRateFirst() {
		String s = shown(PERIODS.class, "PUSH_BUTTON", "ENTRY_FIELD", "10", "ENTRY_FIELD$1", "0.05");
		// 0.05 / (1 - 1.05^-10) ≈ 0.1295045750, the per-period payment for rate 0.05 over 10
		// periods.
		assertTrue(s.startsWith("0.12950457"), s);
	}

	@Test
	void varianceOfTwoValues() {
		// The mean of 2 and 8 is 5, both deviations are 3, so the variance is 9.
		assertEquals("9", shown(DISPERSION.class, "PUSH_BUTTON$1", "EF_VAL1", "2", "EF_VAL1$1", "8"));
	}

	@Test
	void meanOfThreeNumbers() {
		// (1 + 2 + 4) / 3 = 2.333..., shown to 17 decimals.
		assertEquals("The mean value is: 2.33333333333333333", shown(GROUP_OF_NUMS.class, "PUSH_BUTTON$2",
				"ENTRY_FIELD", "1", "ENTRY_FIELD$1", "2", "ENTRY_FIELD$2", "4"));
	}

	@Test
	void nationalOfShowsTheText() {
		try (SampleRun run = SampleRun.start(DISPLAY_OF.class)) {
			run.type("EF_VAL_PIC_X", "abc");
			run.click("PUSH_BUTTON");
			assertEquals("abc", until(run, "LBL_PIC_N", t -> !t.isBlank()).trim());
		}
	}

	@Test
	void whenCompiledShowsItsYear() {
		try (SampleRun run = SampleRun.start(WHENCOMP.class)) {
			assertEquals("2024", until(run, "LABEL$3", t -> !t.isBlank()));
		}
	}

	@Test
	void bin2dec() {
		// No field is typed, so the sample converts its preset binary value.
		assertEquals("0000000066", shown(BIN2DEC.class, "PUSH_BUTTON"));
	}

	@Test
	void dec2bin() {
		assertEquals("1101", shown(DEC2BIN.class, "PUSH_BUTTON", "EF_VAL1", "13"));
	}

	@Test
	void dec2hex() {
		assertEquals("FF", shown(DEC2HEX.class, "PUSH_BUTTON", "EF_VAL1", "255"));
	}

	@Test
	void dec2oct() {
		// 9999 = 2·4096 + 3·512 + 4·64 + 1·8 + 7, giving octal 23417.
		assertEquals("23417", shown(DEC2OCT.class, "PUSH_BUTTON", "EF_VAL1", "9999"));
	}

	@Test
	void hex2dec() {
		// A215 hex = 10·4096 + 2·256 + 16 + 5 = 41493, padded to 20 digits.
		assertEquals("00000000000000041493", shown(HEX2DEC.class, "PUSH_BUTTON", "EF_HEX_VAL", "A215"));
	}

	@Test
	void oct2dec() {
		assertEquals("00511", shown(OCT2DEC.class, "PUSH_BUTTON", "EF_OCT_VAL", "777"));
	}

	@Test
	void handleTypeOfTheWindowAndTheFont() {
		try (SampleRun run = SampleRun.start(HANDLETYPE.class)) {
			run.click("PUSH_BUTTON");
			String m = run.messageBox();
			// (?s) lets the pattern span the CR LF, and the spaces pad both lines.
			assertTrue(m.matches("(?s)hWin *\r\nis a window handle *"), m);
			run.click("PUSH_BUTTON$1");
			m = run.messageBox();
			assertTrue(m.matches("(?s)LARGE-FONT *\r\nis a font handle *"), m);
		}
	}

	@Test
	void ascii2octal() {
		// A and B are octal 101 and 102, joined without separators.
		assertEquals("101102", converted(ASCIIOCTAL.class, "EFASCII", "AB", "PUSH_BUTTON", "EFOCT"));
	}

	@Test
	void octal2ascii() {
		assertEquals("AB", converted(OCTALASCII.class, "EF_OCT", "101102", "PUSH_BUTTON", "EF_ASCII"));
	}
	@Test
	void byteLengthOfNationalTextIsTwiceItsLength() {
		assertEquals("Length: 3\r\nByte-length: 3", shown(BYTELEN.class, "PUSH_BUTTON", "EF_VAL1", "abc"));
		// The national field holds two bytes per character, so three characters give byte-length
		// 6.
		assertEquals("Length: 3\r\nByte-length: 6", shown(BYTELEN.class, "PUSH_BUTTON$1", "EF_VAL2", "abc"));
	}

	@Test
	void reverse() {
		assertEquals("olleh", shown(REVERSE_STRING.class, "PUSH_BUTTON", "EF_VAL1", "hello"));
	}

	@Test
	void numvalFReadsAnExponent() {
		assertEquals("150", shown(NUMVAL.class, "PUSH_BUTTON$2", "EF_VAL1", "1.5E+2"));
	}

	@Test
	void numvalCTakesCurrencyGroupsAndCredit() {
		// CR marks a credit, so the value comes back negative, with the currency sign and group
		// comma removed.
		assertEquals("-1234.50", shown(NUMVAL.class, "PUSH_BUTTON$1", "EF_VAL1", " $1,234.50 CR"));
	}

	@Test
	void testNumvalTellsWhereTheTextGoesWrong() {
		// The failing position is 4, counted from 1 and padded to nine digits.
		assertEquals("test-numval failed: 000000004", shown(NUMVAL.class, "PUSH_BUTTON$3", "EF_VAL1", "12 3"));
	}

	@Test
	void compiledInfoTellsTheProgramAndItsVersion() {
		try (SampleRun run = SampleRun.start(COMPILED_INFO.class)) {
			String t = until(run, "ENTRY_FIELD", s -> !s.isBlank());
			assertTrue(t.contains("COMPILED_INFO") && t.contains("1131"), t);
		}
	}

	@Test
	void ascii2hex() {
		// A, B, space and c are hex 41, 42, 20 and 63.
		assertEquals("41422063", converted(ASCIIHEX.class, "EF_ASCII", "AB c", "PUSH_BUTTON", "EF_HEX"));
	}

	@Test
	void hex2ascii() {
		try (SampleRun run = SampleRun.start(HEXASCII.class)) {
			run.type("EF_HEX", "414243");
			run.click("PUSH_BUTTON");
			assertEquals("ABC", until(run, "EF_ASCII", t -> !t.isBlank()).trim());
			run.type("EF_HEX", "48656C6C6F");
			run.click("PUSH_BUTTON");
			// The second result is awaited until it differs from the previous "ABC".
			assertEquals("Hello", until(run, "EF_ASCII", t -> !t.trim().equals("ABC")).trim());
			// the first line of the wrapped instruction text ends above the "Input ... string:" label
			JLabel say = run.find("LABEL", JLabel.class), input = run.find("LABEL$1", JLabel.class);
			int firstLineEnd = SampleRun.onEdt(() -> {
				Rectangle text = new Rectangle();
				// Lays out the label's text as Swing paints it, so that text.y is the top of its
				// first line.
				SwingUtilities.layoutCompoundLabel(say, say.getFontMetrics(say.getFont()), say.getText(), null,
						say.getVerticalAlignment(), say.getHorizontalAlignment(), say.getVerticalTextPosition(),
						say.getHorizontalTextPosition(), SwingUtilities.calculateInnerArea(say, null), new Rectangle(),
						text, 0);
				// Adding one line height gives the first line's bottom, converted into the lower
				// label's coordinates. Zero or less means it ends at or above that label's top.
				return SwingUtilities.convertPoint(say, 0, text.y + say.getFontMetrics(say.getFont()).getHeight(), input).y;
			});
			assertTrue(firstLineEnd <= 0, "the instruction text reaches " + firstLineEnd + " px into the label below it");
		}
	}

	// Input of many digits or characters

	@Test
	void charTakesNoMoreDigitsThanItsField() {
		// The field keeps only "106" of "1065", and the character before ordinal 106 is "i", code
		// 105.
		assertEquals("i", shown(CHAR.class, "PUSH_BUTTON", "EF_VAL1", "1065"));
	}

	@Test
	void hex2decChecksTheTenthDigitAndShowsTheWholeValue() {
		// 0xA215 · 2^24 + 0xBCDEF0 = 696137023488 + 12377840 = 696149401328.
		assertEquals("00000000696149401328", shown(HEX2DEC.class, "PUSH_BUTTON", "EF_HEX_VAL", "A215BCDEF0"));
	}

	@Test
	void testNumvalTellsAPositionPastNine() {
		// The X is the tenth character, so the position must read 10 and not wrap to one digit.
		assertEquals("test-numval failed: 000000010", shown(NUMVAL.class, "PUSH_BUTTON$3", "EF_VAL1", "123456789X"));
	}

	@Test
	void bin2decChecksTheTenthDigit() {
		// 1000010101 = 512 + 16 + 4 + 1 = 533.
		assertEquals("0000000533", shown(BIN2DEC.class, "PUSH_BUTTON", "EF_BIN_VAL", "1000010101"));
	}

	@Test
	void bin2decShowsMoreThanFiveDigits() {
		// Seventeen ones are 2^17 - 1 = 131071.
		assertEquals("0000131071", shown(BIN2DEC.class, "PUSH_BUTTON", "EF_BIN_VAL", "11111111111111111"));
	}
}
