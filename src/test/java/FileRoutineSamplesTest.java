/*
 * Checks the samples that delete, create, copy, rename and describe files against files made fresh
 * in a JUnit temporary directory. Each test writes its inputs with file, drives the sample through
 * named fields and buttons, and then checks both the message shown and the state of the disk. The
 * delete samples ask for confirmation, which confirmed answers Yes before reading the result box.
 * box pauses after each answer so that the next typed name reaches a sample that is waiting for
 * input again.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileRoutineSamplesTest {
	/** Answers the message box and gives its text once the sample is waiting for the user again. */
	static String box(SampleRun run, String button) {
		String text = run.messageBox(button);
		try {
			// The wait is a fixed pause, not a check of the sample's state.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller's thread still sees it; the text is
			// returned all the same.
			Thread.currentThread().interrupt();
		}
		return text;
	}

	static String box(SampleRun run) {
		return box(run, "OK");
	}

	/**
	 * JUnit makes a new directory for each test and removes it afterwards.
	 */
	@TempDir
	Path dir;

	private File file(String name, String text) throws Exception {
		// writeString gives back the path it wrote, which becomes the File; an existing file of
		// that name is overwritten.
		return Files.writeString(dir.resolve(name), text).toFile();
	}

	/** Types the name, presses the button, says yes to the confirmation and gives the result. */
	private static String confirmed(SampleRun run, String field, String name) {
		run.type(field, name);
		run.click("PUSH_BUTTON");
		// The first box is the confirmation naming the path, answered Yes; the second, answered
		// OK, holds the result.
		assertTrue(box(run, "Yes").startsWith("Are you sure you want delete " + name));
		return box(run);
	}

	@Test
	void cdeleteDeletesTheFile() throws Exception {
		File f = file("a.dat", "x");
		try (SampleRun run = SampleRun.start(CDELETE.class)) {
			assertEquals("File deleted", confirmed(run, "FILE_DEL", f.getPath()));
			assertFalse(f.exists());
			// A second delete of the file now gone gives "Wrong path".
			assertEquals("Wrong path", confirmed(run, "FILE_DEL", f.getPath()));
		}
	}

	@Test
	void cfsdeleteDeletesTheFile() throws Exception {
		File f = file("b.dat", "x");
		try (SampleRun run = SampleRun.start(CFSDELETE.class)) {
			assertEquals("File deleted", confirmed(run, "FILE_DEL", f.getPath()));
			assertFalse(f.exists());
		}
	}

	@Test
	void deleterDeletesTheFile() throws Exception {
		File f = file("c.dat", "x");
		try (SampleRun run = SampleRun.start(DELETER.class)) {
			assertEquals("File deleted", confirmed(run, "FILE_DEL", f.getPath()));
			assertFalse(f.exists());
			// DELETER puts more text after "File not deleted", so only the start is checked.
			assertTrue(confirmed(run, "FILE_DEL", f.getPath()).startsWith("File not deleted"));
		}
	}

	@Test
	void cdeltreeDeletesTheTree() throws Exception {
		// The tree holds a nested folder with a file, so the sample must remove contents that are
		// not empty, from t down.
		Path d = Files.createDirectories(dir.resolve("t/u"));
		file("t/u/f.txt", "x");
		try (SampleRun run = SampleRun.start(CDELTREE.class)) {
			assertEquals("Directory deleted", confirmed(run, "FILE_DEL", dir.resolve("t").toString()));
			assertFalse(Files.exists(d.getParent()));
		}
	}

	@Test
	void cmakedirCreatesTheDirectory() {
		try (SampleRun run = SampleRun.start(CMAKEDIR.class)) {
			// The field starts out holding the user's home directory.
			assertEquals(System.getProperty("user.home"), run.text("EF_DIR"));
			run.type("EF_DIR", dir.resolve("new").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Directory successfully created", box(run));
			assertTrue(Files.isDirectory(dir.resolve("new")));
			// The parent no does not exist, so creating no/such fails.
			run.type("EF_DIR", dir.resolve("no/such").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Wrong path", box(run));
		}
	}

	@Test
	void cfileinfoShowsSizeDateAndTime() throws Exception {
		File f = file("d.dat", "12345");
		try (SampleRun run = SampleRun.start(CFILEINFO.class)) {
			run.type("FILE_INF", f.getPath());
			run.click("PUSH_BUTTON");
			// The date is built in the sample's yyyy/MM/dd form from the file's modified time in
			// the default zone; the size 5 may come with leading zeros, and the time has four
			// two-digit parts.
			String day = new java.text.SimpleDateFormat("yyyy/MM/dd").format(f.lastModified());
			String info = box(run);
			assertTrue(info.matches("(?s)File Size +0*5 .*File Date +" + day + ".*File Time +\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d"),
					info);
			run.type("FILE_INF", f.getPath() + "x");
			run.click("PUSH_BUTTON");
			assertEquals("File not found", box(run));
		}
	}

	@Test
	void cfscopyMakesTheBackupOfTheTypedName() throws Exception {
		File f = file("e.dat", "data");
		try (SampleRun run = SampleRun.start(CFSCOPY.class)) {
			run.type("FILE_COPY", f.getPath());
			javax.swing.JComponent caption = run.find("LABEL", javax.swing.JComponent.class),
					index = run.find("LABEL$1", javax.swing.JComponent.class);
			// The caption and the index label must lie on the same row; their positions are read
			// on the event thread and cast so that two ints are compared.
			assertEquals((int) SampleRun.onEdt(caption::getY), (int) SampleRun.onEdt(index::getY));
			run.click("PUSH_BUTTON");
			assertEquals("Copy successful", box(run));
			// The backup has -Bk added to the typed name and sits in the same directory.
			assertEquals("data", Files.readString(dir.resolve("e.dat-Bk")));
		}
	}

	@Test
	void cfsrenameRenamesTheFile() throws Exception {
		File f = file("f.dat", "x");
		try (SampleRun run = SampleRun.start(CFSRENAME.class)) {
			// Renaming a name that does not exist reports an error before the real rename is
			// tried.
			run.type("FILE_REN", f.getPath() + "x");
			run.type("FILE_NEW", dir.resolve("h.dat").toString());
			run.click("PUSH_BUTTON");
			assertTrue(box(run).startsWith("An error occurred: "));
			run.type("FILE_REN", f.getPath());
			run.type("FILE_NEW", dir.resolve("g.dat").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Your file has been correctly renamed", box(run));
			assertTrue(Files.exists(dir.resolve("g.dat")) && !f.exists());
		}
	}

	@Test
	void renfileRenamesTheFile() throws Exception {
		File f = file("i.dat", "x");
		try (SampleRun run = SampleRun.start(RENFILE.class)) {
			run.type("FILE_REN", f.getPath());
			run.type("FILE_NEW", dir.resolve("j.dat").toString());
			run.click("PUSH_BUTTON");
			assertEquals("Your file has been correctly renamed", box(run));
			assertTrue(Files.exists(dir.resolve("j.dat")) && !f.exists());
		}
	}

	@Test
	void renfileStillBrowsesAfterStandAloneIsClicked() throws Exception {
		File f = file("k.dat", "x");
		try (SampleRun run = SampleRun.start(RENFILE.class)) {
			run.click("RADIO_BUTTON");
			// A half-second pause lets the radio button take effect before the chooser is opened
			// and the file picked through it.
			Thread.sleep(500);
			run.click("PB_CHOOSE");
			CblSamplesTest.choose(run, f.toPath());
			CblSamplesTest.assertShows(run, "FILE_REN", f.getPath());
		}
	}
}
