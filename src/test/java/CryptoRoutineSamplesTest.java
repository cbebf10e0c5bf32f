/*
 * Exercises the encryption and digest samples through their windows. Each step calls
 * TextRoutineSamplesTest.ready before typing, and results are awaited with polling because they
 * arrive asynchronously. The Blowfish test sets the process-wide crypt.algorithm setting before
 * starting the sample and always unsets it in finally, so other tests do not inherit it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;

import org.junit.jupiter.api.Test;

class CryptoRoutineSamplesTest {
	static void shows(SampleRun run, String name, String text) {
		TextRoutineSamplesTest.shows(run, name, text);
	}

	@Test
	void encryptionEncryptsAndDecryptsBack() {
		try (SampleRun run = SampleRun.start(ENCRYPTION.class)) {
			TextRoutineSamplesTest.ready(ENCRYPTION.class);
			run.type("ENTRY_FIELD", "my key");
			run.type("ENTRY_FIELD$1", "Hello");
			run.click("PUSH_BUTTON");
			String hex = waitForText(run, "ENTRY_FIELD$2");
			// 32 hex digits are 16 bytes of ciphertext for the five-character text.
			assertTrue(hex.matches("[0-9A-F]{32}"), hex);
			assertEquals(hex, run.text("ENTRY_FIELD$3"));
			run.click("PUSH_BUTTON$1");
			shows(run, "ENTRY_FIELD$4", "Hello");
			TextRoutineSamplesTest.ready(ENCRYPTION.class);
			run.type("ENTRY_FIELD", "other key");
			run.click("PUSH_BUTTON$1");
			// Decrypting with a different key must fail and show an error box.
			assertTrue(run.messageBox().startsWith("Wrong data to decrypt\r\n"));
		}
	}

	@Test
	void cencryptionUsesTheSettingsAlgorithmAndKeepsTheTypedHex() {
		Config.set("crypt.algorithm", "Blowfish");
		try (SampleRun run = SampleRun.start(CENCRYPTION.class)) {
			TextRoutineSamplesTest.ready(CENCRYPTION.class);
			run.type("ENTRY_FIELD", "my key");
			run.type("ENTRY_FIELD$1", "Hello");
			run.click("PUSH_BUTTON");
			String hello = waitForText(run, "ENTRY_FIELD$2");
			assertTrue(hello.matches("[0-9A-F]{16}"), hello); // one 8-byte Blowfish block
			TextRoutineSamplesTest.ready(CENCRYPTION.class);
			run.type("ENTRY_FIELD$1", "Bye");
			run.click("PUSH_BUTTON");
			// Spins until the ciphertext field changes from the "Hello" result, so the "Bye"
			// encryption has been shown before the field is overwritten.
			long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
			while (run.text("ENTRY_FIELD$2").equals(hello) && System.currentTimeMillis() < end)
				Thread.onSpinWait();
			TextRoutineSamplesTest.ready(CENCRYPTION.class);
			// The saved "Hello" ciphertext is typed back, so decryption must give "Hello" even
			// though the field last showed the "Bye" result.
			run.type("ENTRY_FIELD$3", hello);
			run.click("PUSH_BUTTON$1");
			shows(run, "ENTRY_FIELD$4", "Hello");
			assertEquals(hello, run.text("ENTRY_FIELD$3"));
			TextRoutineSamplesTest.ready(CENCRYPTION.class);
			run.type("ENTRY_FIELD", "other key");
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().startsWith("Error occurred during the decryption\r\nBlowfish: "));
		} finally {
			Config.unset("crypt.algorithm");
		}
	}

	@Test
	void getdigestShowsTheSha1OfTheText() {
		try (SampleRun run = SampleRun.start(GETDIGEST.class)) {
			TextRoutineSamplesTest.ready(GETDIGEST.class);
			assertEquals("SHA-1", run.text("LABEL$1"));
			javax.swing.JComponent caption = run.find("LABEL", javax.swing.JComponent.class),
					method = run.find("LABEL$1", javax.swing.JComponent.class);
			// The caption and the method label must share the same top.
			assertEquals((int) SampleRun.onEdt(caption::getY), (int) SampleRun.onEdt(method::getY));
			run.type("ENTRY_FIELD", "abc");
			run.click("PUSH_BUTTON");
			// The SHA-1 of "abc" is the standard test value, in upper-case hex.
			shows(run, "EF_RESULT", "A9993E364706816ABA3E25717850C26C9CD0D89D");
		}
	}

	/** Waits until the control shows some text and gives it. */
	static String waitForText(SampleRun run, String name) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		String now;
		// Returns the blank text if the deadline passes first, and the caller's checks then fail
		// on it.
		while ((now = run.text(name)).isBlank() && System.currentTimeMillis() < end)
			Thread.onSpinWait();
		return now;
	}
}
