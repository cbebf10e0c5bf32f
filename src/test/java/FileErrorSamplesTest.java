import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class FileErrorSamplesTest {
	@Test
	void cmyfileShowsTheClassFileOrItsNameAlone() {
		try (SampleRun run = SampleRun.start(CMYFILE.class)) {
			String path = CryptoRoutineSamplesTest.waitForText(run, "EF_CLASS");
			assertTrue(path.endsWith("CMYFILE.class") && Files.isRegularFile(Paths.get(path)), path);
			run.click("CHECK_BOX");
			TextRoutineSamplesTest.shows(run, "EF_CLASS", "CMYFILE");
			run.click("CHECK_BOX");
			TextRoutineSamplesTest.shows(run, "EF_CLASS", path);
		}
	}
}
