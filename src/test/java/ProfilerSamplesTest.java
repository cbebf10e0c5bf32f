/*
 * Runs the CCOVPROF elaboration under Isrun with -profile or -coverage, and reads the HTML report
 * it writes beneath user.home. A further test checks that CCOVPROF starts the elaboration as a
 * child java process. Before each test, user.home points at a fresh temporary folder, and
 * afterwards it is restored, so each report starts from an empty home.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.invoke.Isrun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** CCOVPROF launches the elaboration in a second JVM; the elaboration, run as Isrun runs it. */
class ProfilerSamplesTest {
	File home;
	String oldHome;

	@BeforeEach
	void home() throws Exception {
		home = Files.createTempDirectory("home").toFile();
		oldHome = System.getProperty("user.home");
		// Set before the sample starts so the report lands inside the temporary folder.
		System.setProperty("user.home", home.getPath());
	}

	@AfterEach
	void back() {
		System.setProperty("user.home", oldHome);
	}

	/**
	 * The arguments reach Isrun as option, program name and kind; the report is read only after
	 * the box says processing is done and the try block has closed the windows.
	 */
	String process(String option, String kind, String report) throws Exception {
		try (SampleRun run = SampleRun.start(Isrun.class, option, "CCOVPROF-ELABORATION", kind)) {
			run.click("PUSH_BUTTON");
			assertEquals("Processing done", run.messageBox());
		}
		// Reads the report as UTF-8 from the relative path under the temporary home.
		return new String(Files.readAllBytes(new File(home, report).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void profilerReportsTheParagraphsThatRan() throws Exception {
		String html = process("-profile", "1", "profiler/index.html");
		assertTrue(html.contains("<h2>CCOVPROF_ELABORATION</h2>"), html);
		// (?s) lets .* cross line breaks; the row needs PROCESSING, a count of 1 and a time made
		// of digits and dots.
		assertTrue(html.matches("(?s).*<tr><td>PROCESSING</td><td>1</td><td>[0-9.]+</td></tr>.*"), html);
	}

	@Test
	void coverageReportsWhatRanAndWhatDidNot() throws Exception {
		String html = process("-coverage", "2", "coverage/index.html");
		assertTrue(html.contains("<tr><td>PROCESSING</td><td>1</td></tr>"), html);
		// Coverage also lists paragraphs that never ran, with a count of 0.
		assertTrue(html.contains("<tr><td>VIEW_SORG</td><td>0</td></tr>"), html);
		assertTrue(html.contains("paragraphs run") && !html.contains("<td>call</td>"), html);
		assertTrue(!new File(home, "profiler").exists()); // no -profile in this JVM yet: no profile report
	}

	@Test
	void ccovprofStartsTheElaborationInASecondJvm() throws Exception {
		try (SampleRun run = SampleRun.start(CCOVPROF.class)) {
			run.click("PUSH_BUTTON");
			// waitFor keeps polling while the lambda returns null, until a descendant whose
			// command line names Isrun appears or WAIT_MS passes.
			ProcessHandle child = SampleRun.waitFor("the second JVM", () -> {
				Optional<ProcessHandle> p = ProcessHandle.current().descendants()
						.filter(h -> h.info().commandLine().orElse("").contains("com.iscobol.invoke.Isrun")).findFirst();
				return p.orElse(null);
			});
			String cmd = child.info().commandLine().orElse("");
			// The child's own descendants are destroyed first, then the child, so no process from
			// the test keeps running.
			child.descendants().forEach(ProcessHandle::destroy);
			child.destroy();
			assertTrue(cmd.contains("/bin/java -cp ") && cmd.endsWith(" com.iscobol.invoke.Isrun -profile CCOVPROF-ELABORATION 1"), cmd);
		}
	}
}
