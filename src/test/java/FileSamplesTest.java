import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.io.AtEndException;
import com.iscobol.io.CobolFile;
import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The file samples, run with user.home in a fresh directory, where they keep their files. */
class FileSamplesTest {
	File home;
	String oldHome;

	@BeforeEach
	void home() throws Exception {
		home = Files.createTempDirectory("home").toFile();
		oldHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getPath());
	}

	@AfterEach
	void back() {
		System.setProperty("user.home", oldHome);
	}

	/** The records of a file, read in key order (the key is the record's first keyLen bytes). */
	static List<String> records(File f, int len, int keyLen, boolean relative) {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "R", false, false);
		CobolFile file = keyLen > 0
				? Factory.getFileIndexed("F", len, rec, 0, false, 3).key(new CobolVar[] { rec.sub(1, keyLen) }, false)
				: relative ? com.iscobol.io.Files.relative("F", len, rec) : Factory.getFileLineSeq8bit("F", len, rec, 0, false);
		List<String> l = new ArrayList<>();
		file.open(f.getPath(), 1, 0);
		try {
			for (;;) {
				file.readNext(0, null);
				l.add(rec.toString().trim());
			}
		} catch (AtEndException e) {
			file.close();
		}
		return l;
	}

	/** Runs the steps of "File handling" and gives the lines shown in the "i-o operations" window. */
	static List<String> runSteps(Class<?> sample) {
		return runSteps(sample, c -> {
		});
	}

	/** The same, handing the window's controls (the newest first) to a check before it is closed. */
	static List<String> runSteps(Class<?> sample, java.util.function.Consumer<java.awt.Component[]> check) {
		try (SampleRun run = SampleRun.start(sample)) {
			run.click("PUSH_BUTTON");
			// the OK button comes after the last step
			check.accept(run.find("PUSH-BUTTON", AbstractButton.class).getParent().getComponents());
			java.awt.Window w = run.window("i-o operations");
			List<String> shown = new ArrayList<>();
			SampleRun.onEdt(() -> {
				labels(w, shown);
				return null;
			});
			return shown;
		}
	}

	/** Each OK lies on the line of the step displayed just before it (the window holds the newest first). */
	static void okBesideItsStep(java.awt.Component[] c) {
		for (int i = 0; i < c.length; i++)
			if (c[i] instanceof javax.swing.JLabel && ((javax.swing.JLabel) c[i]).getText().trim().equals("OK"))
				assertEquals(c[i + 1].getY(), c[i].getY(), ((javax.swing.JLabel) c[i + 1]).getText());
	}

	static void labels(java.awt.Container c, List<String> l) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel)
				l.add(((javax.swing.JLabel) k).getText().trim());
			if (k instanceof java.awt.Container)
				labels((java.awt.Container) k, l);
		}
	}

	@Test
	void iioCreatesWritesRewritesAndDeletes() {
		// RIO and SIO show their OKs the same way
		List<String> shown = runSteps(IIO.class, FileSamplesTest::okBesideItsStep);
		assertTrue(shown.contains("Record count: 1 (0 locked)") && !shown.contains("FAILED"), shown.toString());
		assertEquals(List.of("02bbb"), records(new File(home, "iss-file-io"), 22, 2, false));
	}

	@Test
	void rioKeepsRecordsByNumber() {
		List<String> shown = runSteps(RIO.class);
		assertTrue(shown.contains("Getting the first record...") && !shown.contains("FAILED"), shown.toString());
		// record 1 rewritten, record 2 deleted, record 3 as written
		assertEquals(List.of("00zzz", "00xxx"), records(new File(home, "iss-file-rio"), 22, 0, true));
	}

	@Test
	void sioWritesThenRewritesTheFirstLine() {
		assertTrue(!runSteps(SIO.class).contains("FAILED"));
		assertEquals(List.of("99999", "00002", "00003", "00004", "00005"),
				records(new File(home, "iss-file-sio"), 5, 0, false));
	}

	@Test
	void iioShowsWhyTheFileCannotBeMade() {
		new File(home, "iss-file-io").mkdir();
		List<String> shown = runSteps(IIO.class);
		assertTrue(shown.containsAll(List.of("Creating file...", "FAILED", "f-errno: 16", "no permission")), shown.toString());
		assertTrue(!shown.contains("Opening file..."), shown.toString());
	}
}
