import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.NetworkInterface;

import org.junit.jupiter.api.Test;

class MemoryKeySamplesTest {
	@Test
	void mroutinesRunsEveryStepWithoutError() {
		try (SampleRun run = SampleRun.start(MROUTINES.class)) {
			run.click("PUSH_BUTTON");
			// the test window's OK button comes only after every step; a failed one stops at its message box
			run.click("PUSH-BUTTON");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void getHostInfoGreetsWithThisMachinesNameAndAddress() throws Exception {
		try (SampleRun run = SampleRun.start(GET_HOST_INFO.class)) {
			run.click("PUSH_BUTTON");
			String[] lines = run.messageBox().split("\r\n");
			assertEquals("Hello " + InetAddress.getLocalHost().getHostName() + ", your IP address is:", lines[0].trim());
			assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(lines[1].trim())));
		}
	}
}
