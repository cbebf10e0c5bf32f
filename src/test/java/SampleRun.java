/*
 * Runs each sample's main on a daemon thread in the SAMPLES group and lets tests act on its Swing
 * windows. A SecurityManager set once, when the class loads, turns System.exit from any thread
 * under SAMPLES into ExitTrapped; the run thread catches it and completes the exit future, and
 * exitCode waits on that future. Each lookup goes through waitFor, which repeats a query on the
 * event thread through onEdt until it returns non-null or WAIT_MS passes, while byName and byType
 * search the component tree depth first. Message boxes are dialogs named MESSAGE-BOX, which find
 * skips and messageBox uses.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts a sample from its main on a thread, as a user would, and works its window: finds a control by
 * its COBOL name, types, clicks, reads and answers message boxes. System.exit is trapped so that the
 * sample's end can be seen.
 */
public final class SampleRun implements AutoCloseable {
	/**
	 * Ten seconds, shared by waitFor, exitCode and the wait loops in TextRoutineSamplesTest.
	 */
	static final long WAIT_MS = 10_000;

	/**
	 * Extends SecurityException so checkExit can throw it, and carries the status the sample
	 * passed to exit.
	 */
	static final class ExitTrapped extends SecurityException {
		final int status;

		ExitTrapped(int status) {
			super("exit " + status);
			this.status = status;
		}
	}

	/** the threads of the samples, whose System.exit is trapped */
	static final ThreadGroup SAMPLES = new ThreadGroup("samples");

	static {
		// Both checkPermission overrides let every other check pass; checkExit walks from the
		// current thread's group up through its parents, so only exits from sample threads are
		// trapped.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				for (ThreadGroup g = Thread.currentThread().getThreadGroup(); g != null; g = g.getParent())
					if (g == SAMPLES)
						throw new ExitTrapped(status);
			}
		});
	}

	/**
	 * Completed once: 0 when main returns, the trapped status on exit, or exceptionally on any
	 * other throwable.
	 */
	private final CompletableFuture<Integer> exit = new CompletableFuture<>();
	private String lastTitle;

	private SampleRun(Class<?> main, String... args) {
		Thread t = new Thread(SAMPLES, () -> {
			try {
				// The (Object) cast passes the array as the single String[] argument instead of
				// spreading it as varargs.
				main.getMethod("main", String[].class).invoke(null, (Object) args);
				exit.complete(0);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof ExitTrapped)
					exit.complete(((ExitTrapped) c).status);
				else
					exit.completeExceptionally(c);
			} catch (Throwable e) {
				exit.completeExceptionally(e);
			}
		}, "sample " + main.getSimpleName());
		// Daemon, so a sample still waiting for input does not keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
	}

	public static SampleRun start(Class<?> main, String... args) {
		return new SampleRun(main, args);
	}

	static <T> T onEdt(Callable<T> c) {
		// A one-element array carries the result out of the lambda; invokeAndWait throws an Error
		// when called on the event thread itself, so callers must not be on it.
		Object[] r = new Object[1];
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					r[0] = c.call();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		@SuppressWarnings("unchecked")
		T t = (T) r[0];
		return t;
	}

	static <T> T waitFor(String what, Callable<T> c) {
		// Polls every 50 ms; a query that stays null for the whole 10 s makes about 200 tries,
		// then fails with "not found: " and the name, and an interrupt also ends in that failure.
		long end = System.currentTimeMillis() + WAIT_MS;
		while (System.currentTimeMillis() < end) {
			T t = onEdt(c);
			if (t != null)
				return t;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
		throw new AssertionError("not found: " + what);
	}

	/**
	 * Depth first in component order; a match must have the name, be showing and be of the type,
	 * and null means none matched.
	 */
	static <T> T byName(Container c, String name, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (name.equals(k.getName()) && k.isShowing() && type.isInstance(k))
				return type.cast(k);
			if (k instanceof Container) {
				T f = byName((Container) k, name, type);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** The showing component named after a COBOL control. */
	public <T extends Component> T find(String name, Class<T> type) {
		return waitFor(name, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && !(w instanceof JDialog && "MESSAGE-BOX".equals(w.getName()))) {
					T c = byName(w, name, type);
					if (c != null)
						return c;
				}
			return null;
		});
	}

	public void type(String name, String text) {
		JTextComponent t = find(name, JTextComponent.class);
		onEdt(() -> {
			t.setText(text);
			return null;
		});
	}

	public void click(String name) {
		AbstractButton b = find(name, AbstractButton.class);
		onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	public String text(String name) {
		Component c = find(name, JComponent.class);
		// Prefers a text component of the same name under the found control's parent; otherwise
		// the text comes from a label or a button, and any other kind gives null.
		JTextComponent t = onEdt(() -> byName(c.getParent(), name, JTextComponent.class));
		Component k = t != null ? t : c;
		return onEdt(() -> k instanceof JTextComponent ? ((JTextComponent) k).getText()
				: k instanceof JLabel ? ((JLabel) k).getText()
						: k instanceof AbstractButton ? ((AbstractButton) k).getText() : null);
	}

	/** Waits for a message box, returns its text and presses the button with that label. */
	public String messageBox(String button) {
		JDialog d = waitFor("message box", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && "MESSAGE-BOX".equals(w.getName()))
					return (JDialog) w;
			return null;
		});
		return onEdt(() -> {
			// The first JOptionPane in the dialog gives the text, and the title is kept for
			// lastTitle.
			JOptionPane p = (JOptionPane) byType(d.getContentPane(), JOptionPane.class);
			lastTitle = d.getTitle();
			String text = String.valueOf(p.getMessage());
			// Only an option whose label equals button is chosen and the dialog hidden; with no
			// match the box stays open and the text is still returned.
			for (Object o : p.getOptions())
				if (o.toString().equals(button)) {
					p.setValue(o);
					d.setVisible(false);
				}
			return text;
		});
	}

	public String messageBox() {
		return messageBox("OK");
	}

	public String lastTitle() {
		return lastTitle;
	}

	/**
	 * Like byName but with no name or showing test, returning the first component of the type.
	 */
	static Component byType(Container c, Class<?> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				return k;
			if (k instanceof Container) {
				Component f = byType((Container) k, type);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** The showing window (frame or dialog) with this title. */
	public Window window(String title) {
		return waitFor("window " + title, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && title.equals(w instanceof Frame ? ((Frame) w).getTitle()
						: w instanceof Dialog ? ((Dialog) w).getTitle() : null))
					return w;
			return null;
		});
	}

	/** Closes a window with its close box, as the user does. */
	public void closeWindow(String title) {
		Window w = window(title);
		onEdt(() -> {
			// A WINDOW_CLOSING event, as the close box sends, leaves the outcome to the window's
			// own listeners.
			w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
			return null;
		});
	}

	/** Waits for the sample to end and gives its exit code. */
	public int exitCode() {
		try {
			// A timeout, or a throwable the sample ended with, becomes an AssertionError.
			return exit.get(WAIT_MS, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			throw new AssertionError("the sample did not end", e);
		}
	}

	public boolean ended() {
		// Does not block, unlike exitCode.
		return exit.isDone();
	}

	/** Disposes what the sample left open. */
	@Override
	public void close() {
		// Disposes every window in the JVM, not only the sample's; the sample thread itself is not
		// stopped.
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}
}
