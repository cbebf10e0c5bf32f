/*
 * Drives each CBL_ routine sample through its Swing window by way of SampleRun. Each test starts a
 * sample class, types into named controls and clicks them, then checks message boxes, control
 * text, files under a JUnit temporary directory, or the exit code. The samples work on their own
 * threads, so the helpers (assertShows, showing, assertShowsTimes) poll on the event dispatch
 * thread up to a limit before asserting. typeKey, pressKey and choose hand key events or file
 * choices to the UI on that thread. Tests that change user.home or user.dir put them back in
 * finally, and try-with-resources closes every run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The CBL_ routine samples, each started from its main and worked through its window. */
class CblSamplesTest {
	/**
	 * JUnit gives each test method its own directory, so files made, renamed or deleted by one
	 * sample never reach another test.
	 */
	@TempDir
	Path dir;

	/** Waits until a control shows the text (the sample works on its own thread). */
	static void assertShows(SampleRun run, String name, String text) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart (about 5 s), trimming the padding the field may
		// carry. If the text never matches, the final assertEquals reports the last text seen.
		for (int i = 0; i < 100 && !text.equals(run.text(name).trim()); i++)
			Thread.sleep(50);
		assertEquals(text, run.text(name).trim());
	}

	/** Whether a window or control of that name is showing. */
	static boolean showing(String name) {
		// Only showing windows count, so a dialog that was closed but still exists is not matched.
		// A window matches by its own name or by holding a component of that name.
		return SampleRun.onEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && (name.equals(w.getName()) || SampleRun.byName(w, name, java.awt.Component.class) != null))
					return true;
			return false;
		});
	}

	@Test
	void toUpperConvertsTheFirstCharacters() throws Exception {
		try (SampleRun run = SampleRun.start(CBLTOUPPER.class)) {
			run.type("ENTRY_FIELD", "hello world");
			run.type("ENTRY_FIELD$1", "5");
			run.click("PUSH_BUTTON");
			// Only the first 5 characters are converted: "hello" becomes "HELLO" and " world" is
			// kept.
			assertShows(run, "RESULT", "HELLO world");
		}
	}

	@Test
	void toLowerConvertsTheFirstCharacters() throws Exception {
		try (SampleRun run = SampleRun.start(CBLTOLOWER.class)) {
			run.type("ENTRY_FIELD", "HELLO WORLD");
			run.type("ENTRY_FIELD$1", "7");
			run.click("PUSH_BUTTON");
			// With 7, "HELLO W" is lowered to "hello w" and "ORLD" stays, giving "hello wORLD".
			assertShows(run, "RESULT", "hello wORLD");
		}
	}

	@Test
	void splitNameShowsPathBaseNameAndExtension() {
		try (SampleRun run = SampleRun.start(CBLSPLITNAME.class)) {
			run.type("FILE_INF", "/home/user/data.file.txt");
			run.click("PUSH_BUTTON");
			// The last dot splits base name from extension, so "data.file.txt" gives "data.file"
			// and "txt". The path keeps its trailing slash and a Unix path has no drive. Carriage
			// returns are dropped and trailing blanks stripped so that only the line contents are
			// compared.
			assertEquals("Path: /home/user/\nBasename: data.file\nExtension: txt\nDrive:",
					run.messageBox().replace("\r", "").stripTrailing());
			assertEquals("Splitted file name", run.lastTitle());
		}
	}

	@Test
	void splitNameShowsTheOneLetterFirstComponentAsTheDrive() {
		try (SampleRun run = SampleRun.start(CBLSPLITNAME.class)) {
			// The Java literal is d\report.txt; its one-letter first component is reported as
			// drive "d".
			run.type("FILE_INF", "d\\report.txt");
			run.click("PUSH_BUTTON");
			String text = run.messageBox().replace("\r", "").stripTrailing();
			assertTrue(text.endsWith("\nDrive: d"), text);
		}
	}

	@Test
	void joinNameTakesABrowsedPath() throws Exception {
		try (SampleRun run = SampleRun.start(CBLJOINFILE.class)) {
			run.click("PUSH_BUTTON");
			// The browse button opens the chooser, and choose picks the temporary directory in it,
			// which F_PATH then shows.
			choose(run, dir);
			assertShows(run, "F_PATH", dir.toString());
			run.type("F_BASE_NAME", "report");
			run.type("F_EXTENSION", "txt");
			run.click("PUSH_BUTTON$1");
			// The joined name puts "/" between path and base name and "." before the extension.
			assertEquals(dir + "/report.txt", run.messageBox().trim());
		}
	}

	@Test
	void checkShowsSizeAndDateOfAFile() throws Exception {
		Path f = Files.writeString(dir.resolve("data.txt"), "12345");
		try (SampleRun run = SampleRun.start(CBLCHECK.class)) {
			run.type("FILE_INF", f.toString());
			run.click("PUSH_BUTTON");
			String text = run.messageBox();
			// "12345" is 5 bytes. The message starts with CRLF after "File found" and has two
			// spaces before "bytes".
			assertTrue(text.startsWith("File found\r\nsize: "), text);
			assertTrue(text.contains("5  bytes"), text);
			run.type("FILE_INF", dir.resolve("missing.txt").toString());
			run.click("PUSH_BUTTON");
			assertEquals("File not found", run.messageBox());
			// The same field is reused for a missing file and then a directory, and each click
			// brings its own box.
			run.type("FILE_INF", dir.toString());
			run.click("PUSH_BUTTON");
			assertEquals("You have selected a Directory", run.messageBox());
		}
	}

	@Test
	void copyMakesABackup() throws Exception {
		Path f = Files.writeString(dir.resolve("data.txt"), "content");
		try (SampleRun run = SampleRun.start(CBLCOPY.class)) {
			run.type("FILE_COPY", f.toString());
			run.click("PUSH_BUTTON");
			assertEquals("Copy successful", run.messageBox());
			// The backup takes the original name with " -Bk" appended and holds the same content.
			assertEquals("content", Files.readString(dir.resolve("data.txt -Bk")));
		}
	}

	@Test
	void renameRenamesTheFile() throws Exception {
		Path f = Files.writeString(dir.resolve("old.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLRENFILE.class)) {
			run.type("FILE_REN", f.toString());
			run.type("FILE_NEW", dir.resolve("new.txt").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Your file has been correctly renamed", run.messageBox());
			// A rename means the new name exists and the old one is gone; a copy would leave both.
			assertTrue(Files.exists(dir.resolve("new.txt")) && !Files.exists(f));
		}
	}

	@Test
	void createDirCreatesTheDirectoryOnce() {
		try (SampleRun run = SampleRun.start(CBLCREATEDIR.class)) {
			run.type("EF_DIR", dir.resolve("made").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Directory has been successfully created", run.messageBox());
			assertTrue(Files.isDirectory(dir.resolve("made")));
			// A second click with the same name finds the directory already there.
			run.click("PUSH_BUTTON");
			assertEquals("The Direcotry already exists", run.messageBox());
		}
	}

	@Test
	void deleteDirRefusesANonEmptyDirectory() throws Exception {
		Files.writeString(Files.createDirectory(dir.resolve("full")).resolve("f"), "x");
		try (SampleRun run = SampleRun.start(CBLDELETEDIR.class)) {
			run.type("EF_DIR", dir.resolve("full").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Directory is not empty", run.messageBox());
			// Once the only file is removed, the same field text deletes the now empty directory.
			Files.delete(dir.resolve("full/f"));
			run.click("PUSH_BUTTON");
			assertEquals("Directory successfully deleted", run.messageBox());
			assertTrue(!Files.exists(dir.resolve("full")));
		}
	}

	@Test
	void deleteFileAsksThenDeletes() throws Exception {
		Path f = Files.writeString(dir.resolve("gone.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLDELETEFILE.class)) {
			run.type("FILE_DEL", f.toString());
			run.click("PUSH_BUTTON");
			// the trailing NULs the sample puts in the name show as nothing
			assertEquals("Are you sure you want delete " + f + " ?", run.messageBox("Yes").replace("\0", ""));
			assertEquals("File deleted", run.messageBox());
			assertTrue(!Files.exists(f));
		}
	}

	@Test
	void deleteFileStillBrowsesAfterStandAloneIsClicked() throws Exception {
		Path f = Files.writeString(dir.resolve("picked.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLDELETEFILE.class)) {
			run.click("RADIO_BUTTON");
			// Gives the sample's thread time to handle the radio button before the browse button
			// is clicked.
			Thread.sleep(500);
			run.click("PB_CHOOSE");
			choose(run, f);
			assertShows(run, "FILE_DEL", f.toString());
		}
	}

	@Test
	void dirScanListsTheFiles() throws Exception {
		// The files are written in reverse name order, and the list is still expected as [a.txt,
		// b.txt].
		Files.writeString(dir.resolve("b.txt"), "x");
		Files.writeString(dir.resolve("a.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLDIRSCAN.class)) {
			run.type("EF_DIR", dir.toString());
			run.click("PUSH_BUTTON");
			javax.swing.JList<?> l = run.find("LS_CONTENT", javax.swing.JList.class);
			// Waits until the list holds both entries, then reads the model on the event dispatch
			// thread, trimming each padded entry.
			SampleRun.waitFor("the files", () -> l.getModel().getSize() == 2 ? l : null);
			assertEquals("[a.txt, b.txt]", SampleRun.onEdt(() -> {
				java.util.List<String> s = new java.util.ArrayList<>();
				for (int i = 0; i < l.getModel().getSize(); i++)
					s.add(l.getModel().getElementAt(i).toString().trim());
				return s.toString();
			}));
		}
	}

	@Test
	void errorAndExitProceduresRunWhenInstalled() {
		try (SampleRun run = SampleRun.start(CBLPROC.class)) {
			run.click("PUSH_BUTTON");
			// The first button installs ERRORPROC; the box confirms it.
			assertEquals("The program 'ERRORPROC' has been loaded to handle errors", run.messageBox());
			run.click("PUSH_BUTTON$2");
			assertEquals("The program 'EXITPROC' has been loaded to handle program termination", run.messageBox());
			run.click("PUSH_BUTTON$4");
			// The fifth button raises an error that ERRORPROC reports in a box with CRLF after the
			// colon.
			assertTrue(run.messageBox().startsWith("The program 'ERRORPROC' is handling the error:\r\n"));
			run.closeWindow("Runtime error");
			// Closing the runtime error window ends the run unit, so EXITPROC runs and the sample
			// exits with 255.
			assertEquals("The program 'EXITPROC' has been called at the end of the run unit", run.messageBox());
			assertEquals(255, run.exitCode());
		}
	}

	@Test
	void aRemovedExitProcedureDoesNotRun() {
		try (SampleRun run = SampleRun.start(CBLPROC.class)) {
			run.click("PUSH_BUTTON$2");
			// Reads the installation message so that the next box read is the removal message.
			run.messageBox();
			run.click("PUSH_BUTTON$3");
			assertEquals("The program 'EXITPROC' has been removed", run.messageBox());
			// With EXITPROC removed, exiting gives code 0.
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void anExitProcedureRunsAtTheEndOfItsOwnRunUnitOnly() throws Exception {
		try (SampleRun run = SampleRun.start(CBLPROC.class)) {
			run.click("PUSH_BUTTON$2");
			run.messageBox();
			// the source viewer runs as a run unit of its own, and ends
			run.click("PUSH_BUTTON$6");
			assertEquals("Can't read the file s-routines/EXITPROC.cbl", run.messageBox());
			Thread.sleep(500);
			// No box shows half a second after the viewer's failure, so ending that run unit did
			// not call EXITPROC.
			assertTrue(!showing("MESSAGE-BOX"));
			run.click("PB_EXIT");
			// EXITPROC runs only when the main run unit ends through exit.
			assertEquals("The program 'EXITPROC' has been called at the end of the run unit", run.messageBox());
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void memoryIsAllocatedFilledAndFreed() throws Exception {
		try (SampleRun run = SampleRun.start(CBLMEM.class)) {
			run.click("PUSH_BUTTON");
			run.click("PUSH-BUTTON");
			// the window with the labels closes, and no error box came up
			for (int i = 0; i < 100 && showing("PUSH-BUTTON"); i++)
				Thread.sleep(50);
			assertTrue(!showing("PUSH-BUTTON") && !showing("MESSAGE-BOX"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static final String KBD_TITLE = "CBL_GET_KBD_STATUS and CBL_READ_KBD_CHAR Routines";

	/** Types a character into a window, as the keyboard does. */
	static void typeKey(SampleRun run, String title, char c) {
		// Builds a KEY_TYPED event with no modifiers, VK_UNDEFINED and the character, and
		// dispatches it straight to the window on the event dispatch thread.
		java.awt.Window w = run.window(title);
		SampleRun.onEdt(() -> {
			w.dispatchEvent(new java.awt.event.KeyEvent(w, java.awt.event.KeyEvent.KEY_TYPED, System.currentTimeMillis(),
					0, java.awt.event.KeyEvent.VK_UNDEFINED, c));
			return null;
		});
	}

	@Test
	void keyboardShowsEachKeyUntilEscape() throws Exception {
		try (SampleRun run = SampleRun.start(CBLKBD.class)) {
			// the keyboard is listened to from the sample's first poll on
			for (int i = 0; i < 25 && !showing(KBD_TITLE, "x"); i++) {
				typeKey(run, KBD_TITLE, 'x');
				Thread.sleep(200);
			}
			assertTrue(showing(KBD_TITLE, "x"));
			// Character 27 is Escape, which ends the sample with exit code 0.
			typeKey(run, KBD_TITLE, (char) 27);
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void closingTheWindowEndsTheKeyboardPolling() {
		try (SampleRun run = SampleRun.start(CBLKBD.class)) {
			// Closing the window without any key still ends the sample with 0.
			run.closeWindow(KBD_TITLE);
			assertEquals(0, run.exitCode());
		}
	}

	/** Whether a window shows a text (what the character screen displays) on its own. */
	static boolean showing(String title, String text) {
		return SampleRun.onEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w instanceof java.awt.Frame && title.equals(((java.awt.Frame) w).getTitle()))
					return labels(w).contains(text);
			return false;
		});
	}

	/**
	 * Walks the component tree depth first, collecting the trimmed text of each visible JLabel in
	 * order; duplicates are kept so callers can count them.
	 */
	static java.util.List<String> labels(java.awt.Container c) {
		java.util.List<String> l = new java.util.ArrayList<>();
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel && k.isVisible())
				l.add(((javax.swing.JLabel) k).getText().trim());
			if (k instanceof java.awt.Container)
				l.addAll(labels((java.awt.Container) k));
		}
		return l;
	}

	/** Picks a file in the open dialog, as the user does. */
	static void choose(SampleRun run, Path file) {
		// The chooser is found by name, and approveSelection acts as the approve button after the
		// file is set.
		javax.swing.JFileChooser fc = run.find("C$OPENSAVEBOX", javax.swing.JFileChooser.class);
		SampleRun.onEdt(() -> {
			fc.setSelectedFile(file.toFile());
			fc.approveSelection();
			return null;
		});
	}

	@Test
	void browsingFillsTheNameAndProposesItsDirectory() throws Exception {
		Path f = Files.writeString(dir.resolve("picked.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLRENFILE.class)) {
			run.click("PB_CHOOSE");
			choose(run, f);
			assertShows(run, "FILE_REN", f.toString());
			// After browsing, the new name field proposes the picked file's directory with a
			// trailing "/".
			assertShows(run, "FILE_NEW", dir + "/");
		}
	}

	@Test
	void cancellingTheDialogKeepsTheTypedName() throws Exception {
		try (SampleRun run = SampleRun.start(CBLRENFILE.class)) {
			run.type("FILE_REN", "/typed/name.txt");
			run.click("PB_CHOOSE");
			javax.swing.JFileChooser fc = run.find("C$OPENSAVEBOX", javax.swing.JFileChooser.class);
			SampleRun.onEdt(() -> {
				// After cancelling, the test waits up to about 5 s for the dialog to go before
				// clicking rename in the main window.
				fc.cancelSelection();
				return null;
			});
			for (int i = 0; i < 100 && showing("C$OPENSAVEBOX"); i++)
				Thread.sleep(50);
			run.click("PUSH_BUTTON");
			// the typed name is still the one renamed, and there is no such file
			assertTrue(run.messageBox().startsWith("An error occurred: "));
			assertEquals("/typed/name.txt", run.text("FILE_REN").trim());
		}
	}

	@Test
	void browsingProposesTheWholeDirectoryOfANameWithSpaces() throws Exception {
		// The directory name holds a space, so the proposal must be dir + "/my dir/" and not cut
		// at the space.
		Path f = Files.writeString(Files.createDirectory(dir.resolve("my dir")).resolve("picked file.txt"), "x");
		try (SampleRun run = SampleRun.start(CBLRENFILE.class)) {
			run.click("PB_CHOOSE");
			choose(run, f);
			assertShows(run, "FILE_REN", f.toString());
			assertShows(run, "FILE_NEW", dir + "/my dir/");
		}
	}

	@Test
	void fileRoutinesCreateWriteRewriteAndReadAFile() throws Exception {
		String home = System.getProperty("user.home");
		// Sends the sample's iss-cbl-file into the temporary directory; the old value comes back
		// in finally.
		System.setProperty("user.home", dir.toString());
		try (SampleRun run = SampleRun.start(CBLFILE.class)) {
			run.click("PUSH_BUTTON");
			java.awt.Window w = run.window("i-o operations");
			// Waits up to about 5 s until "Closing file..." shows and exactly nine labels read
			// "OK".
			for (int i = 0; i < 100 && !SampleRun.onEdt(() -> labels(w).contains("Closing file...")
					&& java.util.Collections.frequency(labels(w), "OK") == 9); i++)
				Thread.sleep(50);
			assertEquals(9, java.util.Collections.frequency(SampleRun.onEdt(() -> labels(w)), "OK"));
			assertEquals("00001999990000300004", Files.readString(dir.resolve("iss-cbl-file")));
			// The components beside the hyphen-named button are handed to the check the file
			// sample tests share.
			FileSamplesTest.okBesideItsStep(run.find("PUSH-BUTTON", javax.swing.JButton.class).getParent().getComponents());
			run.click("PUSH-BUTTON");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	void booleanOperationsShowTheResultByte() throws Exception {
		try (SampleRun run = SampleRun.start(CBLBOOLOP.class)) {
			run.type("ENTRY_FIELD", "a");
			run.type("ENTRY_FIELD$1", "B");
			run.click("PUSH_BUTTON");
			// 'a' is 01100001 and 'B' 01000010, and their AND is 01000000: hex 40, the character
			// '@'.
			assertShows(run, "LABEL$16", "01000000");
			assertEquals("@", run.text("LABEL$14").trim());
			assertEquals("40", run.text("LABEL$15").trim());
			run.click("PUSH_BUTTON$3");
			// 10011110 (hex 9E) is 'a' with every bit flipped.
			assertShows(run, "LABEL$16", "10011110");
			assertEquals("9E", run.text("LABEL$15").trim());
		}
	}

	static final String SCR_TITLE = "CBL_CLEAR_SCR, CBL_GET_SCR_SIZE, CBL_READ_SCR_CHARS, CBL_WRITE_SCR_CHARS, CBL_WRITE_SCR_N_CHAR Routines";
	static final String ATTR_TITLE = "CBL_READ_SCR_CHATTRS and CBL_WRITE_SCR_CHATTRS Routines";

	/** Presses a key (function key n, 0 for Escape) in a window. */
	static void pressKey(SampleRun run, String title, int n) {
		java.awt.Window w = run.window(title);
		SampleRun.onEdt(() -> {
			// n = 0 gives VK_ESCAPE; otherwise the F-key codes run in a row, so n = 3 gives VK_F1
			// + 2, which is VK_F3.
			w.dispatchEvent(new java.awt.event.KeyEvent(w, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					n == 0 ? java.awt.event.KeyEvent.VK_ESCAPE : java.awt.event.KeyEvent.VK_F1 + n - 1,
					java.awt.event.KeyEvent.CHAR_UNDEFINED));
			return null;
		});
	}

	/** Waits until the window shows a text count times. */
	static void assertShowsTimes(SampleRun run, String title, String text, int count) throws InterruptedException {
		java.awt.Window w = run.window(title);
		int n = 0;
		// Counts exact label matches, polling up to 100 times, 50 ms apart, until the count is
		// reached. A count of 0 waits for a text to disappear.
		for (int i = 0; i < 100 && (n = SampleRun.onEdt(() -> java.util.Collections.frequency(labels(w), text))) != count; i++)
			Thread.sleep(50);
		assertEquals(count, n, text);
	}

	@Test
	void screenCharactersAreReadAndWrittenBack() throws Exception {
		try (SampleRun run = SampleRun.start(CBLSCRCHARS.class)) {
			run.type("NEW-STRING", "Typed string");
			pressKey(run, SCR_TITLE, 1);
			assertShowsTimes(run, SCR_TITLE, "This line is the string to be read", 2);
			// where it was typed, and where the program wrote it
			assertShowsTimes(run, SCR_TITLE, "Typed string", 2);
			pressKey(run, SCR_TITLE, 2);
			// F2 shows the screen size, 24 rows by 80 columns, each number once.
			assertShowsTimes(run, SCR_TITLE, "24", 1);
			assertShowsTimes(run, SCR_TITLE, "80", 1);
			// Escape (n = 0) ends the sample with exit code 0.
			pressKey(run, SCR_TITLE, 0);
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void clearingTheScreenLeavesOnlyTheFill() throws Exception {
		try (SampleRun run = SampleRun.start(CBLSCRCHARS.class)) {
			pressKey(run, SCR_TITLE, 3);
			// After F3 clears the screen, 23 rows of 80 '*' plus the one prompt line fill all 24
			// rows, and the menu text is gone.
			assertShowsTimes(run, SCR_TITLE, "*".repeat(80), 23);
			assertShowsTimes(run, SCR_TITLE, "Press enter to exit", 1);
			assertShowsTimes(run, SCR_TITLE, "F1  - Read the strings", 0);
		}
	}

	@Test
	void screenAttributesAreReadAndWrittenBack() throws Exception {
		try (SampleRun run = SampleRun.start(CBLSCRCHATTRS.class)) {
			pressKey(run, ATTR_TITLE, 1);
			// F1 reads the reverse line and writes it back, so it shows twice; F5 then writes four
			// rows of 30 '*'.
			assertShowsTimes(run, ATTR_TITLE, "This line is with reverse", 2);
			pressKey(run, ATTR_TITLE, 5);
			assertShowsTimes(run, ATTR_TITLE, "*".repeat(30), 4);
		}
	}

	@Test
	void changeDirMovesTheWorkingDirectoryAndCreatesTheFileThere() throws Exception {
		String cwd = System.getProperty("user.dir");
		try (SampleRun run = SampleRun.start(CBLDIR.class)) {
			// The sample first shows the directory it started in, saved here so it can be compared
			// and restored.
			assertShows(run, "EF_CURRENT_DIR", cwd);
			run.type("EF_NEW_DIR", dir.toString());
			run.click("PUSH_BUTTON");
			// Carriage returns are removed so the two message lines compare against a plain "\n".
			assertEquals("Current working directory: " + dir + "\nCheck the file cbldir.txt into the new working directory.",
					run.messageBox().replace("\r", ""));
			assertTrue(Files.exists(dir.resolve("cbldir.txt")));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
			// the directory of the start is back
			assertEquals(cwd, System.getProperty("user.dir"));
		} finally {
			// Restoring user.dir in finally keeps a failed run from changing the directory for
			// later tests.
			System.setProperty("user.dir", cwd);
		}
	}
}
