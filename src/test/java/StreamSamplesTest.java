import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** JSON and XML: the members' file in a fresh user.home, a record added, the file written. */
class StreamSamplesTest {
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

	String addAndGenerate(Class<?> sample, String file) throws Exception {
		try (SampleRun run = SampleRun.start(sample)) {
			// the window's first events end an accept that starts again and shows the items anew
			run.find("ENTRY_FIELD", java.awt.Component.class);
			Thread.sleep(1500);
			run.type("ENTRY_FIELD", "Ann");
			run.type("ENTRY_FIELD$1", "Lee");
			run.type("ENTRY_FIELD$2", "33");
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			String shown = run.messageBox();
			assertTrue(shown.contains("Ann") && shown.contains("Jack"), shown);
			run.click("PUSH_BUTTON$2");
			run.click("PB_EXIT");
			// the exit code is the RETURN-CODE of the last call (C$FILEINFO's 1 for a new file)
			run.exitCode();
		}
		return new String(Files.readAllBytes(new File(home, file).toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	void jsonAddsARecordToMembers() throws Exception {
		String json = addAndGenerate(JSON.class, "Members.json");
		assertEquals("{\"memberlist\":{\"record\":[{\"first_name\":\"John\",\"name\":\"Do\",\"age\":\"58\"},"
				+ "{\"first_name\":\"Jane\",\"name\":\"Smith\",\"age\":\"24\"},"
				+ "{\"first_name\":\"Edwin\",\"name\":\"Brown\",\"age\":\"18\"},"
				+ "{\"first_name\":\"Jack\",\"name\":\"Frost\",\"age\":\"60\"},"
				+ "{\"first_name\":\"Ann\",\"name\":\"Lee\",\"age\":\"33\"}]}}", json);
	}

	@Test
	void xmlAddsARecordToMembers() throws Exception {
		String xml = addAndGenerate(XML.class, "Members.xml");
		assertTrue(xml.contains("<record><first_name>Jack</first_name><name>Frost</name><age>60</age></record>"
				+ "<record><first_name>Ann</first_name><name>Lee</name><age>33</age></record></memberlist>"), xml);
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""), xml);
	}
}
