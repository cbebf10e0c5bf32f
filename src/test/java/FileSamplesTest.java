import static org.junit.jupiter.api.Assertions.assertEquals;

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
	static List<String> records(File f, int len, int keyLen, boolean indexed) {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "R", false, false);
		CobolFile file = keyLen > 0
				? Factory.getFileIndexed("F", len, rec, 0, false, 3).key(new CobolVar[] { rec.sub(1, keyLen) }, false)
				: indexed ? com.iscobol.io.Files.relative("F", len, rec) : Factory.getFileLineSeq8bit("F", len, rec, 0, false);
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

	static void runSteps(Class<?> sample) {
		try (SampleRun run = SampleRun.start(sample)) {
			run.click("PUSH_BUTTON");
			// the OK button comes after the last step
			run.find("PUSH-BUTTON", AbstractButton.class);
		}
	}

	@Test
	void iioCreatesWritesRewritesAndDeletes() {
		runSteps(IIO.class);
		assertEquals(List.of("02bbb"), records(new File(home, "iss-file-io"), 22, 2, true));
	}

	@Test
	void rioKeepsRecordsByNumber() {
		runSteps(RIO.class);
		// record 1 rewritten, record 2 deleted, record 3 as written
		assertEquals(List.of("00zzz", "00xxx"), records(new File(home, "iss-file-rio"), 22, 0, true));
	}

	@Test
	void sioWritesThenRewritesTheFirstLine() {
		runSteps(SIO.class);
		assertEquals(List.of("99999", "00002", "00003", "00004", "00005"),
				records(new File(home, "iss-file-sio"), 5, 0, false));
	}
}
