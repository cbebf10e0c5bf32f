// Stand-in for the runtime's host routines (com.iscobol.rts.lib): the application server's A$*
// routines, the web client's IWC$* and web direct's WD2$* routines. The hosts are not rebuilt: the
// setting runenv names the host the program runs on (as C$GETRUNENV answers it: not 1 for the
// application server, 5 for the web client, 6 for web direct) and the routines then answer from
// this process (its user, run unit, open files, session values). Without that host they fail (-1).
package com.iscobol.rts.lib;

import static com.iscobol.rts.Routines.arg;

import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.GUIMessageBox;
import com.iscobol.io.Files;
import com.iscobol.rts.Config;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.InetAddress;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public final class HostRoutines {
	private static final Instant LOGON = ProcessHandle.current().info().startInstant().orElse(Instant.now());
	private static final Map<Integer, Iterator<Object[]>> LISTS = new ConcurrentHashMap<>();
	private static int nextList = 1;

	// the web client's channel to its page
	private static volatile Integer iwcValue;
	private static volatile BlockingQueue<CobolRecordAccept> iwcQueue;
	private static final BlockingQueue<String[]> INBOX = new LinkedBlockingQueue<>();
	/** The page of a run unit: it gets what IWC$SEND sends (action, data, bytes); with none it sends it back. */
	private static final InheritableThreadLocal<Consumer<String[]>> PAGE = new InheritableThreadLocal<>();

	// web direct's session and browser
	private static final Map<String, String> SESSION = new ConcurrentHashMap<>();
	private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "").toUpperCase();
	private static JTextArea console;
	private static JEditorPane view;

	private HostRoutines() {
	}

	public static void register() {
		Routines.register("A$GETTHREAD", a -> as() ? rc(Files.taskId()) : rc(-1));
		Routines.register("A$CURRENT-USER", HostRoutines::currentUser);
		Routines.register("A$LIST-USERS", HostRoutines::listUsers);
		Routines.register("A$GET-USER", HostRoutines::getUser);
		Routines.register("A$LIST-LOCKS", HostRoutines::listLocks);
		Routines.register("A$SEND-MESSAGE", HostRoutines::sendMessage);
		Routines.register("A$SEND_MESSAGE", HostRoutines::sendMessage);
		Routines.register("IWC$INIT", HostRoutines::iwcInit);
		Routines.register("IWC$STOP", a -> {
			if (iwcValue == null)
				return rc(-1);
			iwcValue = null;
			iwcQueue = null;
			INBOX.clear();
			return rc(0);
		});
		Routines.register("IWC$SEND", HostRoutines::iwcSend);
		Routines.register("IWC$GET", HostRoutines::iwcGet);
		Routines.register("WD2$CLIENT_INFO", HostRoutines::clientInfo);
		Routines.register("WD2$SESSION", HostRoutines::session);
		Routines.register("WD2$RUN_JS", a -> script(a, "run"));
		Routines.register("WD2$EXECJS", a -> script(a, "exec"));
		Routines.register("WD2$REDIRECT", HostRoutines::redirect);
	}

	private static int runenv() {
		try {
			return Integer.parseInt(Config.get("runenv", "1").trim());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	private static boolean as() {
		return runenv() != 1;
	}

	// ---- A$: the application server; this process is its one client

	/** The client: id, name, address, machine, thread, program, type, logon time, custom info. */
	private static Object[] client() {
		String addr, host;
		try {
			InetAddress ia = InetAddress.getLocalHost();
			addr = ia.getHostAddress();
			host = ia.getHostName();
		} catch (java.io.IOException e) {
			addr = host = "";
		}
		int uid;
		try {
			uid = (Integer) java.nio.file.Files.getAttribute(java.nio.file.Paths.get("/proc/self"), "unix:uid");
		} catch (Exception e) {
			uid = 1;
		}
		return new Object[] { uid, System.getProperty("user.name"), addr, host, Files.taskId(), program(),
				runenv() == 5 ? 1 : 0,
				DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS").withZone(ZoneOffset.UTC).format(LOGON), "" };
	}

	/** The program the run unit was started with: the outermost one on this thread's stack. */
	private static String program() {
		List<com.iscobol.rts.RunUnit.Frame> f = com.iscobol.rts.RunUnit.current().frames();
		if (!f.isEmpty())
			return f.get(f.size() - 1).name;
		String[] last = { "" };
		StackWalker.getInstance().forEach(s -> {
			if (s.getClassName().indexOf('.') < 0)
				last[0] = s.getClassName();
		});
		return last[0];
	}

	private static Object currentUser(Object[] a) {
		if (!as())
			return rc(-1);
		fill(a, 0, client());
		return rc(0);
	}

	private static Object listUsers(Object[] a) {
		if (!as())
			return rc(-1);
		switch (num(arg(a, 0))) {
		case 1:
			List<Object[]> l = new ArrayList<>();
			l.add(client());
			return rc(open(l));
		case 2:
			Object[] c = next(arg(a, 1));
			if (c == null)
				return rc(0);
			fill(a, 2, c);
			return rc(1);
		default:
			LISTS.remove(num(arg(a, 1)));
			return rc(0);
		}
	}

	private static Object getUser(Object[] a) {
		if (!as())
			return rc(-1);
		Object[] c = client();
		if (num(arg(a, 0)) != (Integer) c[4])
			return rc(-2);
		fill(a, 1, c[0], c[1], c[2], c[3], c[5]);
		return rc(0);
	}

	/** The files open in this process, each a lock its run unit holds (name and thread filter). */
	private static Object listLocks(Object[] a) {
		if (!as())
			return rc(-1);
		switch (num(arg(a, 0))) {
		case 1:
			String name = text(arg(a, 2)).trim();
			int tid = num(arg(a, 3));
			List<Object[]> l = new ArrayList<>();
			for (Object[] f : Files.openFiles())
				if ((name.isEmpty() || name.equals(f[0])) && (tid == 0 || tid == (Integer) f[1]))
					l.add(new Object[] { f[0], f[1], (Integer) f[2] == 4 ? 6 : f[2], 0, "", 0 });
			return rc(open(l));
		case 2:
			Object[] f = next(arg(a, 1));
			if (f == null)
				return rc(0);
			fill(a, 2, f);
			return rc(1);
		default:
			LISTS.remove(num(arg(a, 1)));
			return rc(0);
		}
	}

	/** A message to a client: shown to the user when it is this one. */
	private static Object sendMessage(Object[] a) {
		if (!as())
			return rc(-3);
		if (a.length < 2)
			return rc(-1);
		if (num(a[0]) != Files.taskId())
			return rc(-2);
		String msg = text(a[1]).trim();
		Thread t = new Thread(() -> new GUIMessageBox().setText(msg).setTitle("Message").show(null));
		t.setDaemon(true);
		t.start();
		return rc(0);
	}

	private static synchronized int open(List<Object[]> l) {
		int h = nextList++;
		LISTS.put(h, l.iterator());
		return h;
	}

	private static Object[] next(Object handle) {
		Iterator<Object[]> it = LISTS.get(num(handle));
		return it != null && it.hasNext() ? it.next() : null;
	}

	// ---- IWC$: the web client and its page

	private static Object iwcInit(Object[] a) {
		if (runenv() != 5)
			return rc(-1);
		iwcValue = num(arg(a, 0));
		iwcQueue = CobolGUIEnvironment.queue();
		INBOX.clear();
		return rc(0);
	}

	private static Object iwcSend(Object[] a) {
		if (iwcValue == null || !(arg(a, 0) instanceof CobolVar))
			return rc(-1);
		List<CobolVar> m = ((CobolVar) a[0]).members();
		String[] msg = { part(m, 0), part(m, 1), part(m, 2) };
		Consumer<String[]> p = PAGE.get();
		if (p != null)
			p.accept(msg);
		else
			fromPage(msg[0], msg[1], msg[2]);
		return rc(0);
	}

	/** IWC$GET(struct [, timeout in hundredths]): the next message of the page. */
	private static Object iwcGet(Object[] a) {
		if (iwcValue == null || !(arg(a, 0) instanceof CobolVar))
			return rc(-1);
		String[] msg;
		try {
			msg = a.length > 1 && a[1] != null ? INBOX.poll(num(a[1]) * 10L, TimeUnit.MILLISECONDS) : INBOX.poll();
		} catch (InterruptedException e) {
			return rc(-1);
		}
		if (msg == null)
			return rc(a.length > 1 ? 99 : -1);
		// the message is read: its notice to the accept is withdrawn
		BlockingQueue<CobolRecordAccept> q = iwcQueue;
		Integer v = iwcValue;
		if (q != null && v != null)
			for (CobolRecordAccept r : q)
				if (r.control == null && r.exception == v && q.remove(r))
					break;
		List<CobolVar> m = ((CobolVar) a[0]).members();
		for (int i = 0; i < 3 && i < m.size(); i++)
			m.get(i).set((Object) PicX.valueOf(msg[i]));
		return rc(0);
	}

	/** Sets the page of the calling run unit (a web client panel). */
	public static void setPage(Consumer<String[]> p) {
		PAGE.set(p);
	}

	/** The page sends a message to the program: IWC$GET reads it; the accept ends with IWC$INIT's value. */
	public static void fromPage(String action, String data, String bytes) {
		INBOX.add(new String[] { action, data, bytes });
		BlockingQueue<CobolRecordAccept> q = iwcQueue;
		Integer v = iwcValue;
		if (q != null && v != null)
			q.offer(new CobolRecordAccept(v, null));
	}

	private static String part(List<CobolVar> m, int i) {
		return i < m.size() ? text(m.get(i)).trim() : "";
	}

	// ---- WD2$: web direct; the browser is this process's screen

	private static Object clientInfo(Object[] a) {
		if (runenv() != 6)
			return rc(-1);
		String s = num(arg(a, 0)) == 1
				? "Java/" + System.getProperty("java.version") + " (" + System.getProperty("os.name") + " "
						+ System.getProperty("os.version") + "; " + System.getProperty("os.arch") + ")"
				: "Swing " + javax.swing.UIManager.getLookAndFeel().getName();
		put(arg(a, 1), s);
		return rc(0);
	}

	/** WD2$SESSION 2 sets a value, 1 gets one (the host's own values under "wd2."). */
	private static Object session(Object[] a) {
		if (runenv() != 6 || a.length < 3)
			return rc(-1);
		String name = text(a[1]).trim();
		if (num(a[0]) == 2) {
			SESSION.put(name, text(a[2]).trim());
			return rc(0);
		}
		String v = SESSION.containsKey(name) ? SESSION.get(name) : hostValue(name);
		if (v == null)
			return rc(-2);
		put(a[2], v);
		return rc(0);
	}

	private static String hostValue(String name) {
		int i = name.indexOf("wd2.");
		if (i < 0)
			return null;
		boolean head = GraphicsEnvironment.isHeadless();
		Dimension screen = head ? new Dimension() : Toolkit.getDefaultToolkit().getScreenSize();
		Rectangle desk = head ? new Rectangle() : GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		switch (name.substring(i + 4)) {
		case "on_client_info.desktop.width":
			return Integer.toString(desk.width);
		case "on_client_info.desktop.height":
			return Integer.toString(desk.height);
		case "on_client_info.screen.width":
			return Integer.toString(screen.width);
		case "on_client_info.screen.height":
			return Integer.toString(screen.height);
		case "servletcontext.name":
			return program();
		case "servletcontext.realpath":
			return System.getProperty("user.dir");
		case "servletcontext.path":
			return "/" + program();
		case "servletcontext.serverinfo":
			return System.getProperty("java.vm.name") + "/" + System.getProperty("java.version");
		case "servletcontext.majorversion":
			return Integer.toString(Runtime.version().feature());
		case "servletcontext.minorversion":
			return Integer.toString(Runtime.version().interim());
		case "httpsession.id":
			return SESSION_ID;
		case "httpsession.creationtime":
			return Long.toString(LOGON.toEpochMilli());
		default:
			return null;
		}
	}

	/** The browser window: the scripts it is sent, and the page it is sent to. */
	private static void browser(Runnable r) {
		SwingUtilities.invokeLater(() -> {
			if (console == null) {
				JFrame f = new JFrame("Browser");
				console = new JTextArea(8, 60);
				console.setName("BROWSER-CONSOLE");
				console.setEditable(false);
				view = new JEditorPane();
				view.setName("BROWSER-PAGE");
				view.setEditable(false);
				f.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(view), new JScrollPane(console)));
				f.setSize(640, 480);
				f.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosed(java.awt.event.WindowEvent e) {
						console = null;
					}
				});
				f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				f.setVisible(true);
			}
			r.run();
		});
	}

	/** There is no script engine: the browser logs the script it was sent. */
	private static Object script(Object[] a, String how) {
		if (runenv() != 6)
			return rc(-1);
		if (a.length < 1)
			return rc(-2);
		String js = text(a[0]).trim();
		browser(() -> console.append(how + ": " + js + "\n"));
		return rc(0);
	}

	private static Object redirect(Object[] a) {
		if (runenv() != 6)
			return rc(-1);
		if (a.length < 2)
			return rc(-2);
		String url = text(a[0]).trim(), target = text(a[1]).trim();
		browser(() -> {
			console.append("redirect (" + target + "): " + url + "\n");
			try {
				view.setPage(url);
			} catch (java.io.IOException e) {
				view.setText(url + ": " + e);
			}
		});
		return rc(0);
	}

	// ---- arguments

	private static int num(Object o) {
		if (o instanceof CobolVar) {
			try {
				return ((CobolVar) o).toint();
			} catch (RuntimeException e) {
				return 0;
			}
		}
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	private static String text(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	private static void put(Object item, Object v) {
		if (!(item instanceof CobolVar))
			return;
		CobolVar c = (CobolVar) item;
		if (c instanceof NumericVar)
			c.set(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString()));
		else
			c.set((Object) PicX.valueOf(v.toString()));
	}

	/** Puts the values into the items a[from], a[from + 1]... that were passed. */
	private static void fill(Object[] a, int from, Object... v) {
		for (int i = 0; i < v.length; i++)
			put(arg(a, from + i), v[i]);
	}

	private static NumericVar rc(long v) {
		return NumericVar.valueOf(v);
	}
}
