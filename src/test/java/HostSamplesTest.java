/*
 * Tests the samples that depend on a host environment. Each host test sets the runtime's runenv
 * configuration before starting its sample. The @AfterEach hook unsets it, so the next test starts
 * without it. The first parameterized test runs with it unset and checks that each sample names
 * the environment it needs. Swing components are read and changed only through edt, which hands
 * the work to SampleRun.onEdt. Waits go through SampleRun.waitFor, whose suppliers return null
 * until the awaited state appears.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.io.CobolFile;
import com.iscobol.rts.Config;
import com.iscobol.rts.Factory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class HostSamplesTest {
	@AfterEach
	void noHost() {
		// Runs after every test, so a runenv value set by one test never reaches the next one.
		Config.unset("runenv");
	}

	/**
	 * Runs c on the event thread through SampleRun.onEdt and returns its result. The lambdas below
	 * that only change state return null.
	 */
	static <T> T edt(Callable<T> c) {
		return SampleRun.onEdt(c);
	}

	static JTable grid(SampleRun run, String name) {
		// A grid is found as its named JScrollPane, and the JTable is the viewport's view. The
		// cast fails if the view is any other component.
		return (JTable) run.find(name, JScrollPane.class).getViewport().getView();
	}

	/**
	 * Reads a row on the event thread, while rowText itself does no thread hand-off. That is why
	 * the waitFor supplier for GD_LOCK calls rowText directly.
	 */
	static String row(JTable t, int r) {
		return edt(() -> rowText(t, r));
	}

	static String rowText(JTable t, int r) {
		// Appends each column's value followed by '|', so cells a, b and c give "a|b|c|". A null
		// cell prints as "null".
		StringBuilder sb = new StringBuilder();
		for (int c = 0; c < t.getColumnCount(); c++)
			sb.append(t.getValueAt(r, c)).append('|');
		return sb.toString();
	}

	@ParameterizedTest
	@CsvSource({ "ASHANDLING,Application Server", "IWC_PANEL,Web Client", "WD2HANDLING,Web Direct 2",
			"WD2REDIRECT,Web Direct 2" })
	void withoutItsHostASampleSaysWhereItWorks(String sample, String host) throws Exception {
		// With runenv unset, each sample only reports where it works. The exit code is read but
		// not asserted.
		try (SampleRun run = SampleRun.start(Class.forName(sample))) {
			assertEquals("This sample works only in " + host + " environment", run.messageBox());
			run.exitCode();
		}
	}

	@Test
	void ashandlingShowsThisClientItsUsersAndTheFilesItHolds(@TempDir Path dir) throws Exception {
		// The file is opened before the sample starts, so the sample has an open file to list on
		// its lock tab. It is closed in the finally block below.
		Config.set("runenv", "2");
		CobolFile f = com.iscobol.io.Files.lineSequential("LOG", 10, Factory.getVarAlphanum(Factory.getMem(10), 0, 10,
				false, null, null, null, "LOG-REC", false, false));
		f.open(dir.resolve("held.txt").toString(), 2, 0);
		try (SampleRun run = SampleRun.start(ASHANDLING.class)) {
			// Polls up to 50 times at 100 ms, about 5 seconds, until the user name label fills. If
			// it stays empty, the next assertEquals reports the mismatch.
			for (int i = 0; i < 50 && run.text("LB_UNAME").trim().isEmpty(); i++)
				Thread.sleep(100);
			assertEquals(System.getProperty("user.name"), run.text("LB_UNAME").trim());
			assertEquals("ASHANDLING", run.text("LB_UPROG").trim());
			JTabbedPane tabs = run.find("TB_AS", JTabbedPane.class);
			edt(() -> {
				// The clients grid is on tab 1, which is selected before GD_CLIENT is read.
				tabs.setSelectedIndex(1);
				return null;
			});
			JTable users = grid(run, "GD_CLIENT");
			// Exactly one row is expected, the client of this run, and it must carry the current
			// user's name.
			SampleRun.waitFor("a client", () -> users.getRowCount() == 1 ? users : null);
			assertTrue(row(users, 0).contains(System.getProperty("user.name")), row(users, 0));
			assertEquals("00001", run.text("LB_UCOUNT").trim());
			// TID from 1, Admin from 6, User Name from 10, ... Time (UTC) from 76, Cust. info from 86
			String cells = edt(() -> {
				StringBuilder sb = new StringBuilder();
				for (int c = 0; c < 9; c++)
					sb.append(users.getColumnName(c)).append(' ')
							.append(users.getColumnModel().getColumn(c).getPreferredWidth() / com.iscobol.gui.server.BaseGUIControl.CELL_W).append('|');
				return sb.toString();
			});
			assertEquals("TID 5|Admin 4|User Name 10|Address 11|Machine name 12|Program 13|Type 10|Logon Date 10|Time (UTC) 10|", cells);
			// a message sent to the selected client comes back to this one
			edt(() -> {
				// Row 0 is the only client, so the message sent by PUSH_BUTTON$1 comes back to
				// this run's message box.
				users.setRowSelectionInterval(0, 0);
				return null;
			});
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().contains("This is a sample message for you"));
			edt(() -> {
				tabs.setSelectedIndex(2);
				return null;
			});
			// Tab 2 is selected and its button pressed before GD_LOCK is read. The wait then scans
			// every row for the file name followed by its "Output" cell.
			run.click("PUSH_BUTTON$2");
			JTable locks = grid(run, "GD_LOCK");
			SampleRun.waitFor("the file held", () -> {
				for (int r = 0; r < locks.getRowCount(); r++)
					if (rowText(locks, r).contains("held.txt|Output"))
						return locks;
				return null;
			});
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			// The SampleRun resource is closed before this finally block runs, so the sample ends
			// before the file it listed is closed.
			f.close();
		}
	}

	@Test
	void iwcSendsDataToThePageAndShowsWhatComesBack() {
		Config.set("runenv", "5");
		try (SampleRun run = SampleRun.start(IWC.class)) {
			run.click("PB_CONECT");
			JTable gd = grid(run, "GD");
			// After connecting, the newest row, not row 0, must report that communication is OK.
			SampleRun.waitFor("started", () -> gd.getRowCount() >= 1 ? gd : null);
			assertTrue(row(gd, gd.getRowCount() - 1).contains("IWC communication OK"), row(gd, 0));
			run.type("ENTRY_FIELD", "HELLO PAGE");
			run.click("PUSH_BUTTON");
			SampleRun.waitFor("sent and received", () -> gd.getRowCount() >= 3 ? gd : null);
			String rows = row(gd, 0) + row(gd, 1) + row(gd, 2);
			// split with limit -1 keeps trailing empty strings, so the number of pieces minus one
			// is exactly the number of matches. For example, "aHELLO PAGEbHELLO PAGE" splits into
			// 3 pieces, which gives 2. The text must appear twice across the first three rows.
			assertEquals(2, rows.split("HELLO PAGE", -1).length - 1, rows);
			run.click("PB_DISCONECT");
			SampleRun.waitFor("stopped", () -> gd.getRowCount() >= 4 ? gd : null);
			// Row 0 must be two characters, a colon and two characters, then the IWC$STOP cell
			// padded with blanks and an empty last cell. The $ is escaped because it is a regex
			// anchor.
			assertTrue(row(gd, 0).matches("..:..\\|IWC\\$STOP *\\| *\\|"), row(gd, 0));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void iwcPanelListsTheOfficesAndAClickShowsOne() throws Exception {
		Config.set("runenv", "5");
		try (SampleRun run = SampleRun.start(IWC_PANEL.class)) {
			javax.swing.JList<?> map = run.find("F_MAP-LIST", javax.swing.JList.class);
			// The list is read only once its model holds exactly 14 entries.
			SampleRun.waitFor("the offices", () -> map.getModel().getSize() == 14 ? map : null);
			edt(() -> {
				map.setSelectedIndex(2);
				return null;
			});
			// String.valueOf turns a null text into "null", so the comparison fails instead of
			// throwing while the fields are still filling.
			PrintSamplesTest.waitUntil(() -> "Charlie Office".equals(String.valueOf(run.text("EF_OFFICE_DESCRIPTION")).trim()));
			assertEquals("Charlie Office", run.text("EF_OFFICE_DESCRIPTION").trim());
			assertEquals("Charlie Lane, Sampleville", run.text("EF_OFFICE_ADDRESS").trim());
			run.click("PB_CLOSE_INFO");
			// PB_CLOSE_INFO must also clear the list's selection.
			SampleRun.waitFor("no selection", () -> map.isSelectionEmpty() ? map : null);
			javax.swing.JComboBox<?> cb = run.find("CB_OFFICE", javax.swing.JComboBox.class);
			edt(() -> {
				cb.setSelectedIndex(4);
				return null;
			});
			PrintSamplesTest.waitUntil(() -> "Echo Office".equals(String.valueOf(run.text("EF_OFFICE_DESCRIPTION")).trim()));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wd2handlingKeepsASessionValue() {
		Config.set("runenv", "6");
		try (SampleRun run = SampleRun.start(WD2HANDLING.class)) {
			// WD2HANDLING opens with this message box before any field is typed.
			assertTrue(run.messageBox().startsWith("Java/"));
			assertEquals("Current browser", run.lastTitle());
			run.type("ENTRY_FIELD", "color");
			run.type("ENTRY_FIELD$1", "blue");
			run.click("PUSH_BUTTON");
			// The typed key and value come back padded with blanks, which is why the pattern
			// allows " *" inside the quotes.
			assertTrue(run.messageBox().matches("Field 'color *' set to 'blue *'"));
			javax.swing.JComboBox<?> cb = run.find("CB_SESSION_VALUE", javax.swing.JComboBox.class);
			edt(() -> {
				cb.setSelectedItem("color");
				return null;
			});
			run.click("PUSH_BUTTON$1");
			assertTrue(run.messageBox().matches("Value of 'color *' is 'blue *'"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@ParameterizedTest
	@CsvSource({ "WD2HANDLING,Web Direct 2 session info", "WD2REDIRECT,'WD2$RUN_JS, WD2$EXECJS and WD2$REDIRECT routines'" })
	void closingItsWindowEndsAWebDirectSample(String sample, String title) throws Exception {
		Config.set("runenv", "6");
		try (SampleRun run = SampleRun.start(Class.forName(sample))) {
			// WD2HANDLING shows its startup message box first, and it is taken before the window
			// is closed. WD2REDIRECT shows none.
			if (sample.equals("WD2HANDLING"))
				run.messageBox();
			run.closeWindow(title);
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wd2redirectSendsTheBrowserToTheUrl(@TempDir Path dir) throws Exception {
		Config.set("runenv", "6");
		Path page = Files.writeString(dir.resolve("page.html"), "<html><body>Local page</body></html>");
		try (SampleRun run = SampleRun.start(WD2REDIRECT.class)) {
			// the Url and Target fields start with their items' values
			javax.swing.text.JTextComponent url = run.find("ENTRY_FIELD$2", javax.swing.text.JTextComponent.class);
			javax.swing.JComboBox<?> target = run.find("COMBO_BOX", javax.swing.JComboBox.class);
			// Both the URL text and the combo's selection are awaited together, because either one
			// may fill later than the other.
			SampleRun.waitFor("the values", () -> "http://www.vendor.example".equals(url.getText())
					&& "_blank".equals(target.getSelectedItem()) ? url : null);
			run.click("PUSH_BUTTON");
			run.click("PUSH_BUTTON$1");
			javax.swing.JTextArea console = run.find("BROWSER-CONSOLE", javax.swing.JTextArea.class);
			SampleRun.waitFor("the scripts", () -> console.getText().contains("run: <script")
					&& console.getText().contains("exec: ") && console.getText().contains("form.submit") ? console : null);
			// the pane's text is read once its "page" property tells the page has loaded
			JEditorPane view = run.find("BROWSER-PAGE", JEditorPane.class);
			// The listener is added before the URL is typed and the button pressed, so the "page"
			// change cannot fire unwatched. An AtomicBoolean carries the flag from the listener to
			// the waitFor supplier.
			java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
			view.addPropertyChangeListener("page", e -> loaded.set(true));
			// toUri gives a file: URI for the page written into the temp directory.
			run.type("ENTRY_FIELD$2", page.toUri().toString());
			run.click("PUSH_BUTTON$2");
			SampleRun.waitFor("the page", () -> loaded.get() && view.getText().contains("Local page") ? view : null);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
