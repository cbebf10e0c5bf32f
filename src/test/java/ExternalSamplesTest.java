/*
 * Works the samples that reach outside the runtime (an embedded Derby database, Java preferences
 * for the registry, sockets, an embedded browser, sound, a help file and a script) by clicking
 * their controls and checking message boxes, log grids and effects on disk or in the JVM. The two
 * database tests run in the order their @Order values give, and the second relies on the current
 * connection staying in EsqlRuntime after its sample has ended. Pages makes this JVM use a local
 * web server as its HTTP proxy, so every browser page is answered locally with the address asked
 * for and a visit count. The helpers shows, enabled and logs poll until a condition holds, because
 * the samples change their controls while the test goes on.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;
import com.iscobol.rts.EsqlRuntime;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The database, registry, socket, browser, sound, help and script samples, worked as a user does. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ExternalSamplesTest {
	static {
		// the registry samples keep their keys in Java preferences kept under target/
		System.setProperty("java.util.prefs.userRoot", "target/prefs");
	}

	/**
	 * Runs the callable on the Swing event thread through SampleRun.onEdt and gives back its
	 * result.
	 */
	static <T> T edt(Callable<T> c) {
		return SampleRun.onEdt(c);
	}

	/** Waits until a control's text holds a piece (the control may be made again meanwhile). */
	static void shows(SampleRun run, String name, String piece) throws InterruptedException {
		// Polls every 50 ms until SampleRun.WAIT_MS has passed; a RuntimeException while the
		// control is being made again counts as no text rather than a failure, and the last text
		// read goes into the failure message.
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		String text = null;
		while (System.currentTimeMillis() < end) {
			try {
				text = run.text(name);
			} catch (RuntimeException e) {
				text = null;
			}
			if (text != null && text.contains(piece))
				return;
			Thread.sleep(50);
		}
		throw new AssertionError(name + " does not show " + piece + ": " + text);
	}

	@Test
	@Order(1)
	void esqlRuntimeConnectsChecksAndDisconnects() {
		// Set before the first connection, so that Derby writes its log under target.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		try (SampleRun run = SampleRun.start(ESQLRUNTIME.class)) {
			run.click("PUSH_BUTTON");
			// Before any connection the sample reports that none exists; its texts use CRLF line
			// breaks.
			assertEquals("No SQL connection done so far.\r\nPress 'Connect' button", run.messageBox());
			// Without create=true an in-memory database that does not exist cannot be opened, so
			// connecting fails and the box shows the padded SQLCODE and the driver's message.
			run.type("ENTRY_FIELD$1", "jdbc:derby:memory:nodb");
			run.click("PUSH_BUTTON$1");
			String error = run.messageBox();
			assertTrue(error.startsWith("Error:\r\nSQLCODE is -    40000\r\n"), error);
			assertTrue(error.endsWith("Message is <Database 'memory:nodb' not found.>"), error);
			// With create=true the in-memory database is made and the connection succeeds without
			// a box, so the next PUSH_BUTTON reports the Derby connection.
			run.type("ENTRY_FIELD$1", "jdbc:derby:memory:testdb;create=true");
			run.click("PUSH_BUTTON$1");
			run.click("PUSH_BUTTON");
			String shown = run.messageBox();
			assertTrue(shown.startsWith("Current DB connection is org.apache.derby"), shown);
			// PUSH_BUTTON$2 disconnects, after which the status button reports no connection.
			run.click("PUSH_BUTTON$2");
			run.click("PUSH_BUTTON");
			assertEquals("No SQL connection available", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	@Order(2)
	void edbDisconnectClosesTheConnection() throws Exception {
		try (SampleRun run = SampleRun.start(ESQLRUNTIME.class)) {
			// Connects with the URL the entry field starts with and exits without disconnecting,
			// so the connection outlives this sample run.
			run.click("PUSH_BUTTON$1");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		// Kept so that it can be checked to be closed once the other sample has run.
		java.sql.Connection c = EsqlRuntime.getCurrConnection();
		try (SampleRun run = SampleRun.start(EDBDISCONNECT.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Disconnected", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
		// EDBDISCONNECT both closes the connection and clears the current one in EsqlRuntime.
		assertTrue(c.isClosed());
		assertEquals(null, EsqlRuntime.getCurrConnection());
	}

	@Test
	void cobShellShowsTheScriptBlock() {
		try (SampleRun run = SampleRun.start(COBSHELL.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("Hello from JoeBlock, the block of files/cobshell.joe", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void cobShellWithoutItsScriptShowsOnlyTheError() throws Exception {
		Path script = Paths.get("files/cobshell.joe"),
				aside = Paths.get("target/cobshell.joe");
		// Moves the script under target so the sample cannot find it; finally puts it back only if
		// the test stopped before doing so itself.
		Files.move(script, aside, StandardCopyOption.REPLACE_EXISTING);
		try (SampleRun run = SampleRun.start(COBSHELL.class)) {
			run.click("PUSH_BUTTON");
			assertEquals("java.nio.file.NoSuchFileException: ./files/cobshell.joe", run.messageBox());
			// With the script back in place the next click succeeds, so the sample reads the file
			// on each click.
			Files.move(aside, script);
			run.click("PUSH_BUTTON");
			assertEquals("Hello from JoeBlock, the block of files/cobshell.joe", run.messageBox());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			if (Files.exists(aside))
				Files.move(aside, script);
		}
	}

	@Test
	void winPlaySoundPlaysTheFileOrTellsItFailed() {
		try (SampleRun run = SampleRun.start(WINPLAYS.class)) {
			// The field starts with the bundled sound file.
			assertEquals("files/sound.wav", run.text("EF1").trim());
			// A file that is not a sound makes the play fail with a message.
			run.type("EF1", "files/cobshell.joe");
			run.click("PB2");
			assertEquals("Operation failed.", run.messageBox());
			run.type("EF1", "files/sound.wav");
			run.click("PB2");
			run.click("PB_EXIT");
			// RETURN-CODE holds the 1 of the sound played, with no message
			assertEquals(1, run.exitCode());
		}
	}

	@Test
	void helpSampleOpensTheHelpFile() {
		try (SampleRun run = SampleRun.start(HELPSAMPLE.class)) {
			run.click("PB_OPEN");
			run.window("help.chm");
			// The help window is looked up by its title, and its text must come from the bundled
			// placeholder help.
			assertTrue(run.text("WINHELP").contains("Placeholder help file"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static JList<?> list(SampleRun run, String name) {
		// List controls sit in a scroll pane, with the JList as the viewport's view.
		return (JList<?>) run.find(name, JScrollPane.class).getViewport().getView();
	}

	/** Waits until a control is enabled. */
	static void enabled(SampleRun run, String name) {
		JComponent c = run.find(name, JComponent.class);
		// waitFor is handed null until the control is enabled, since buttons change state after an
		// action ends.
		SampleRun.waitFor(name + " enabled", () -> c.isEnabled() ? true : null);
	}

	/** Creates the test key, adds a value to it, and reads it back. */
	static void keyAndValue(SampleRun run, String data) {
		// The add button is enabled only once the key exists.
		run.click("PB_CREATE_KEY");
		enabled(run, "PB_ADD_VALUE");
		run.click("PB_ADD_VALUE");
		// Adding opens a dialog with the name and data fields, which PUSH_BUTTON$1 confirms.
		run.window("New Registry Value");
		run.type("ENTRY_FIELD", "colour");
		run.type("ENTRY_FIELD$1", data);
		run.click("PUSH_BUTTON$1");
		assertEquals("Value creation successful!", run.messageBox());
		JList<?> values = list(run, "LS_VALUES");
		// Waits for exactly one value, then selects it on the event thread so that the query reads
		// it.
		SampleRun.waitFor("the value", () -> values.getModel().getSize() == 1 ? true : null);
		edt(() -> {
			values.setSelectedIndex(0);
			return null;
		});
		run.click("PB_QUERY_VALUE");
		// Trailing spaces before each CR or at the end are dropped, e.g. "Value data: dark blue
		// " becomes "Value data: dark blue".
		assertEquals("Value name: colour\r\nValue data: " + data, run.messageBox().replaceAll(" +(\r|$)", "$1"));
	}

	@Test
	void regSampleKeepsKeysAndValues() {
		try (SampleRun run = SampleRun.start(REGSAMPLE.class)) {
			// Create is usable only once the sample has enabled it.
			enabled(run, "PB_CREATE_KEY");
			keyAndValue(run, "dark blue");
			// PUSH_BUTTON refreshes the subkey list, which must then hold only the test key.
			run.click("PUSH_BUTTON");
			JList<?> keys = list(run, "LS_SUBKEYS");
			SampleRun.waitFor("the test key", () -> keys.getModel().getSize() == 1 ? true : null);
			// The element is read on the event thread and trimmed, since it comes padded.
			assertEquals("iscobol-test-key", String.valueOf(edt(() -> keys.getModel().getElementAt(0))).trim());
			run.click("PB_CLEAR_VALUES");
			assertEquals("Value successfully deleted!", run.messageBox());
			JList<?> values = list(run, "LS_VALUES");
			SampleRun.waitFor("no value", () -> values.getModel().getSize() == 0 ? true : null);
			// After the key is deleted, create is enabled again and a refresh shows no key.
			run.click("PB_DELETE_KEY");
			enabled(run, "PB_CREATE_KEY");
			run.click("PUSH_BUTTON");
			SampleRun.waitFor("no key", () -> keys.getModel().getSize() == 0 ? true : null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void dispRegSampleKeepsKeysAndValues() {
		try (SampleRun run = SampleRun.start(DISPREGSAMPLE.class)) {
			keyAndValue(run, "green");
			run.click("PB_DELETE_KEY");
			enabled(run, "PB_CREATE_KEY");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	/** The rows of a window's log grid, one line a row with its cells joined by "|" (on the event thread). */
	static String rows(java.awt.Window w) {
		// The log grid is the view of the scroll pane named GD; each cell is trimmed and followed
		// by "|", so a piece such as "ACCEPT|Waiting for connection from client|" matches whole
		// cells.
		javax.swing.JTable t = (javax.swing.JTable) SampleRun.byName(w, "GD", JScrollPane.class).getViewport()
				.getView();
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < t.getRowCount(); r++) {
			for (int c = 0; c < t.getColumnCount(); c++)
				sb.append(String.valueOf(t.getValueAt(r, c)).trim()).append('|');
			sb.append('\n');
		}
		return sb.toString();
	}

	static String logs(java.awt.Window w, String piece) {
		// Polls the grid until it holds the piece and gives the whole dump, so callers can compare
		// where rows lie.
		return SampleRun.waitFor(piece, () -> {
			String r = rows(w);
			return r.contains(piece) ? r : null;
		});
	}

	@Test
	void cSocketTalksWithTheServerItStarts() throws Exception {
		int port;
		// A socket on port 0 gets a free port and is closed at once, so nothing listens there and
		// the first connect fails.
		try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
			port = free.getLocalPort();
		}
		try (SampleRun run = SampleRun.start(CSOCKET.class)) {
			java.awt.Window client = run.window("C$SOCKET Routine (CLIENT)");
			run.type("ENTRY_FIELD", "localhost");
			run.type("ENTRY_FIELD$1", String.valueOf(port));
			run.click("PB_CONECT");
			// "CONNNECT" is spelled as the sample logs it.
			logs(client, "CONNNECT|Cannot connect on port " + port);
			// PUSH_BUTTON$1 starts the server in a second window on the typed port.
			run.click("PUSH_BUTTON$1");
			java.awt.Window server = run.window("C$SOCKET Routine (SERVER)");
			logs(server, "ACCEPT|Waiting for connection from client|");
			run.click("PB_CONECT");
			logs(client, "CONNNECT|Something is listening on port " + port);
			logs(server, "ACCEPT|Connected with the client|");
			run.type("ENTRY_FIELD$2", "HELLO");
			run.click("PUSH_BUTTON");
			// The server answers in lower case, and the grid holds newer rows above older ones, so
			// the reply's row must come before the row of what was sent.
			String r = logs(client, "RECEIVE|hello|");
			assertTrue(r.indexOf("RECEIVE|hello|") < r.indexOf("SEND|HELLO|"), r);
			logs(server, "READ|Received data: 'HELLO");
			run.click("PB_DISCONECT");
			logs(client, "CLOSE|Connection closed|");
			logs(server, "QUIT|Server shutdown|");
			// The server window's own exit button is looked up on the event thread, waited on
			// until enabled, then clicked there.
			javax.swing.AbstractButton exit = edt(() -> SampleRun.byName(server, "PB_EXIT", javax.swing.AbstractButton.class));
			SampleRun.waitFor("server exit enabled", () -> exit.isEnabled() ? true : null);
			edt(() -> {
				exit.doClick();
				return null;
			});
			// Waits for the server window to close before leaving the client.
			SampleRun.waitFor("server closed", () -> server.isShowing() ? null : true);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	/**
	 * A web server on this machine, set as the HTTP proxy of this process, so that every address the
	 * browser goes to is answered here: the page tells the address asked for and how often.
	 */
	static final class Pages implements AutoCloseable {
		final com.sun.net.httpserver.HttpServer server;
		/**
		 * Counts requests for each full request URI; merge adds 1 and gives the new count, so the
		 * first request for an address shows visit 1.
		 */
		final java.util.Map<String, Integer> visits = new java.util.concurrent.ConcurrentHashMap<>();

		Pages() throws java.io.IOException {
			// Binds to a free loopback port, with 0 leaving the backlog to the system default.
			server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
			server.createContext("/", x -> {
				String uri = x.getRequestURI().toString();
				byte[] b = ("<html><body><p>Page for " + uri + ", visit " + visits.merge(uri, 1, Integer::sum)
						+ "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
				x.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
				// The length is sent with the headers before the body is written and the exchange
				// closed.
				x.sendResponseHeaders(200, b.length);
				x.getResponseBody().write(b);
				x.close();
			});
			server.start();
			// Set after the server starts, so that its port is known; from here on every HTTP
			// connection made by this JVM goes to it, until close clears the properties.
			System.setProperty("http.proxyHost", "localhost");
			System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
			// empty: loopback addresses go to the proxy too
			System.setProperty("http.nonProxyHosts", "");
		}

		@Override
		public void close() {
			// The proxy properties are cleared before the server stops; stop(0) does not wait for
			// exchanges still open.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			System.clearProperty("http.nonProxyHosts");
			server.stop(0);
		}
	}

	@Test
	void httpHandlerBrowsesAndShowsTheDeploySteps() throws Exception {
		// Pages is made first, so the proxy is in place before the browser loads its start page,
		// and it is closed last.
		try (Pages pages = new Pages(); SampleRun run = SampleRun.start(HTTPHANDLER.class)) {
			// The start address is answered by Pages, not by anything on port 8080.
			shows(run, "WB1", "Page for http://127.0.0.1:8080/httphandler, visit 1");
			run.type("EF1", "www.vendor.example/steps");
			run.click("PB1");
			shows(run, "WB1", "Page for http://www.vendor.example/steps, visit 1");
			run.click("PUSH_BUTTON$2");
			assertTrue(run.text("EF1_DEPLOY").contains("httphandler.war"));
			JComponent steps = run.find("EF1_DEPLOY", JComponent.class);
			// The deploy window is found as the ancestor of its field and closed by a
			// WINDOW_CLOSING event, as its title bar would close it.
			java.awt.Window deploy = edt(() -> javax.swing.SwingUtilities.getWindowAncestor(steps));
			edt(() -> {
				deploy.dispatchEvent(new java.awt.event.WindowEvent(deploy, java.awt.event.WindowEvent.WINDOW_CLOSING));
				return null;
			});
			SampleRun.waitFor("deploy closed", () -> deploy.isShowing() ? null : true);
			run.click("PB1");
			// Going to the same address again makes a new request, so the count reaches 2.
			shows(run, "WB1", "Page for http://www.vendor.example/steps, visit 2");
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void webBrowserGoesBackForwardHomeAndAgain(@TempDir Path spool) throws Exception {
		// Printed pages go to the temporary folder, which is unset again in finally.
		Config.set("print.spooler_dir", spool.toString());
		try (Pages pages = new Pages(); SampleRun run = SampleRun.start(WBROWSER.class)) {
			// Each page shown is a new request, so the counts trace the steps: start page 1, first
			// list address 1, back to the start page 2, forward 2, reload 3, home 3, and the radio
			// button loads the listed address again for 4.
			String google = "Page for http://www.google.com/, visit ", vendor = "Page for http://www.vendor.example/, visit ";
			shows(run, "WEB-BROWSER", google + 1);
			javax.swing.JComboBox<?> urls = run.find("CB_URL", javax.swing.JComboBox.class);
			edt(() -> {
				urls.setSelectedIndex(0);
				return null;
			});
			run.click("PUSH_BUTTON");
			shows(run, "WEB-BROWSER", vendor + 1);
			run.click("PUSH_BUTTON$1");
			shows(run, "WEB-BROWSER", google + 2);
			run.click("PUSH_BUTTON$2");
			shows(run, "WEB-BROWSER", vendor + 2);
			run.click("PUSH_BUTTON$3");
			shows(run, "WEB-BROWSER", vendor + 3);
			run.click("PUSH_BUTTON$4");
			shows(run, "WEB-BROWSER", google + 3);
			run.click("RADIO_BUTTON");
			shows(run, "WEB-BROWSER", vendor + 4);
			// Print: the page goes to the spooler folder
			run.click("PUSH_BUTTON$5");
			// Exactly one file must appear in the spooler folder.
			SampleRun.waitFor("printed page", () -> spool.toFile().list().length == 1 ? true : null);
			run.click("PB_EXIT");
			// RETURN-CODE still holds the 1 of the last C$FORNAME probe (no JxBrowser here)
			assertEquals(1, run.exitCode());
		} finally {
			Config.unset("print.spooler_dir");
		}
	}

	@Test
	void cSocServerTellsWhyItCannotListen() throws Exception {
		// Keeps a port taken for the whole test, so the server sample cannot listen on it.
		try (java.net.ServerSocket taken = new java.net.ServerSocket(0); SampleRun run = SampleRun.start(CSOCKET.class)) {
			run.type("ENTRY_FIELD$1", String.valueOf(taken.getLocalPort()));
			run.click("PUSH_BUTTON$1");
			java.awt.Window server = run.window("C$SOCKET Routine (SERVER)");
			logs(server, "CREATE|Cannot create the server|");
			String r = logs(server, "in use");
			// The newest row, at the top, must give the reason that the port is in use.
			assertTrue(r.split("\n")[0].contains("in use"), r);
			javax.swing.AbstractButton exit = edt(() -> SampleRun.byName(server, "PB_EXIT", javax.swing.AbstractButton.class));
			SampleRun.waitFor("server exit enabled", () -> exit.isEnabled() ? true : null);
			edt(() -> {
				exit.doClick();
				return null;
			});
			SampleRun.waitFor("server closed", () -> server.isShowing() ? null : true);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
