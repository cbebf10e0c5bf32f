import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JWindow;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The bitmap, font, mouse, hint, palette and image samples, worked through their windows. */
class ImageSamplesTest {
	@TempDir
	Path dir;

	/** The colour of a pixel of a component as it paints itself. */
	static int pixel(SampleRun run, String name, int x, int y) {
		JComponent c = run.find(name, JComponent.class);
		return SampleRun.onEdt(() -> {
			BufferedImage b = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = b.createGraphics();
			g.setColor(new Color(0x123456));
			g.fillRect(0, 0, b.getWidth(), b.getHeight());
			c.paint(g);
			g.dispose();
			return b.getRGB(x, y) & 0xFFFFFF;
		});
	}

	/** Waits until a condition (checked off the event thread) holds. */
	static void waitUntil(String what, java.util.function.BooleanSupplier c) {
		long end = System.currentTimeMillis() + SampleRun.WAIT_MS;
		while (!c.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("not so: " + what);
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Gives the sample time to come back to its accept (which shows its items again). */
	static void settle() throws InterruptedException {
		Thread.sleep(300);
	}

	static Dimension imageSize(SampleRun run, String name) {
		JComponent c = run.find(name, JComponent.class);
		return SampleRun.onEdt(c::getPreferredSize);
	}

	Path image(String name, int w, int h, int rgb) throws Exception {
		BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.setColor(new Color(rgb));
		g.fillRect(0, 0, w, h);
		g.dispose();
		Path p = dir.resolve(name);
		ImageIO.write(b, "png", p.toFile());
		return p;
	}

	@Test
	void bitmapShowsTheImageAsItIsOrFitted() {
		try (SampleRun run = SampleRun.start(BITMAP.class)) {
			assertEquals(0xC8DCF0, pixel(run, "BMP1", 5, 5));
			run.click("RADIO_BUTTON$2");
			// fitted: 320 x 240 grows to the control's height and is centred, so the corner is empty
			waitUntil("fitted", () -> pixel(run, "BMP1", 5, 5) == 0x123456);
			JComponent c = run.find("BMP1", JComponent.class);
			assertEquals(0xC8DCF0, pixel(run, "BMP1", c.getWidth() / 2, c.getHeight() / 2));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void bitmapTellsWhyAFileCannotBeLoaded() throws Exception {
		Path notImage = Files.writeString(dir.resolve("notes.txt"), "no image here");
		Path broken = dir.resolve("broken.png");
		Files.write(broken, new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0 });
		try (SampleRun run = SampleRun.start(BITMAP.class)) {
			run.type("EF1", dir.resolve("missing.png").toString());
			run.click("PB_IMAGE");
			assertEquals("File not found or not readable", run.messageBox());
			settle();
			run.type("EF1", notImage.toString());
			run.click("PB_IMAGE");
			assertEquals("Format not supported", run.messageBox());
			settle();
			run.type("EF1", broken.toString());
			run.click("PB_IMAGE");
			assertEquals("Not a valid bitmap", run.messageBox());
			run.closeWindow("BITMAP Control");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapHandlingLoadsTheTypedImage() throws Exception {
		Path red = image("red.png", 50, 40, 0xFF0000);
		try (SampleRun run = SampleRun.start(WBITMAP_HANDLING.class)) {
			waitUntil("first image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
			settle();
			run.type("EF1", red.toString());
			run.click("PB_IMAGE");
			waitUntil("new image", () -> imageSize(run, "BMP1").width == 50);
			assertEquals(0xFF0000, pixel(run, "BMP1", 10, 10));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapStartsTheBitmapHandlingDemo() {
		try (SampleRun run = SampleRun.start(WBITMAP.class)) {
			run.click("PUSH_BUTTON");
			waitUntil("demo's image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
		}
	}

	@Test
	void wrotateTurnsTheImageInSteps() {
		try (SampleRun run = SampleRun.start(WROTATE.class)) {
			waitUntil("first image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
			run.click("PB2");
			waitUntil("45 degrees", () -> imageSize(run, "BMP1").width > 390);
			run.click("PB2");
			// 90 degrees (1.57 radians): the image stands on its side
			waitUntil("90 degrees", () -> imageSize(run, "BMP1").width < 250);
			Dimension d = imageSize(run, "BMP1");
			assertTrue(Math.abs(d.width - 240) <= 2 && Math.abs(d.height - 320) <= 2, d.toString());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wcreatefontShowsTheFontOfTheFile() {
		try (SampleRun run = SampleRun.start(WCREATEFONT.class)) {
			assertEquals("DejaVu Sans Mono", run.text("LB_FONTNAME"));
			assertEquals("11", run.text("LB_FONTSIZE"));
			JComponent ef = run.find("EF_TEST", JComponent.class);
			java.awt.Font f = SampleRun.onEdt(ef::getFont);
			assertEquals("DejaVu Sans Mono", f.getFamily());
			assertEquals(11, f.getSize());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static JWindow hint() {
		return SampleRun.waitFor("hint", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && "HINT".equals(w.getName()))
					return (JWindow) w;
			return null;
		});
	}

	@Test
	void whintShowsTheHintAtTheCellUntilItsTimeout() {
		try (SampleRun run = SampleRun.start(WHINT.class)) {
			run.type("EF_HINT", "Look here");
			run.type("EF_POS_COL", "5");
			run.type("EF_POS_ROW", "3");
			run.type("EF_TIMEOUT", "400");
			run.click("PUSH_BUTTON");
			JWindow h = hint();
			JLabel l = (JLabel) SampleRun.byName(h.getContentPane(), "HINT", JLabel.class);
			assertEquals("Look here", SampleRun.onEdt(l::getText));
			JComponent ef = run.find("EF_HINT", JComponent.class);
			Point origin = SampleRun.onEdt(() -> ef.getParent().getLocationOnScreen());
			Point at = SampleRun.onEdt(h::getLocationOnScreen);
			assertEquals(new Point(origin.x + 4 * 9, origin.y + 2 * 22), at);
			waitUntil("hint gone", () -> !SampleRun.onEdt(h::isShowing));
		}
	}

	static void typeKey(Window w, char c) {
		SampleRun.onEdt(() -> {
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new java.awt.event.KeyEvent(w,
					java.awt.event.KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UNDEFINED, c));
			return null;
		});
	}

	/** Whether a window shows a label with this text. */
	static boolean shows(Window w, String text) {
		return SampleRun.onEdt(() -> labels(w).stream().anyMatch(l -> text.equals(l.getText().trim())));
	}

	static java.util.List<JLabel> labels(java.awt.Container c) {
		java.util.List<JLabel> l = new java.util.ArrayList<>();
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof JLabel && k.isShowing())
				l.add((JLabel) k);
			if (k instanceof java.awt.Container)
				l.addAll(labels((java.awt.Container) k));
		}
		return l;
	}

	@Test
	void wgetcShowsEachKeyAndEndsOnEsc() {
		try (SampleRun run = SampleRun.start(WGETC.class)) {
			Window w = run.window("W$GETC Routine");
			SampleRun.onEdt(() -> {
				w.toFront();
				w.requestFocus();
				return null;
			});
			waitUntil("focus", () -> SampleRun.onEdt(() -> w.getFocusOwner() != null));
			// keys typed before the sample first waits for one are not its own: type until it shows
			waitUntil("a shown", () -> {
				typeKey(w, 'a');
				return shows(w, "a");
			});
			typeKey(w, '\n');
			waitUntil("Enter shown", () -> shows(w, "^M"));
			typeKey(w, (char) 27);
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wgetcEndsWhenItsWindowIsClosed() {
		try (SampleRun run = SampleRun.start(WGETC.class)) {
			run.closeWindow("W$GETC Routine");
			assertEquals(0, run.exitCode());
		}
	}

	/** Answers the colour dialog: picks the colour (or none) and presses OK (or Cancel). */
	static void answerColorDialog(SampleRun run, Color c) {
		Window d = run.window("Color");
		SampleRun.onEdt(() -> {
			if (c != null)
				((javax.swing.JColorChooser) SampleRun.byType(d, javax.swing.JColorChooser.class)).setColor(c);
			for (javax.swing.JButton b : buttons(d))
				if (b.getText().equals(c != null ? "OK" : "Cancel"))
					b.doClick();
			return null;
		});
	}

	static java.util.List<javax.swing.JButton> buttons(java.awt.Container c) {
		java.util.List<javax.swing.JButton> l = new java.util.ArrayList<>();
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JButton)
				l.add((javax.swing.JButton) k);
			if (k instanceof java.awt.Container)
				l.addAll(buttons((java.awt.Container) k));
		}
		return l;
	}

	static String rgb(SampleRun run) {
		return run.text("EF_RED") + "," + run.text("EF_GREEN") + "," + run.text("EF_BLUE");
	}

	@Test
	void wpaletteChangesAndRestoresColourThree() {
		try (SampleRun run = SampleRun.start(WPALETTE.class)) {
			waitUntil("green", () -> rgb(run).equals("0,128,0"));
			run.click("PB_CHOOSE");
			answerColorDialog(run, new Color(255, 10, 20));
			waitUntil("new colour", () -> rgb(run).equals("255,10,20"));
			run.click("PB_RESTORE");
			waitUntil("restored", () -> rgb(run).equals("0,128,0"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wpaletteKeepsTheColourWhenTheDialogIsCancelled() throws Exception {
		try (SampleRun run = SampleRun.start(WPALETTE.class)) {
			waitUntil("green", () -> rgb(run).equals("0,128,0"));
			run.click("PB_CHOOSE");
			answerColorDialog(run, null);
			settle();
			assertEquals("0,128,0", rgb(run));
			assertEquals(new Color(0, 128, 0), com.iscobol.gui.server.BaseGUIControl.paletteColor(3));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static void select(SampleRun run, String combo, String item) {
		javax.swing.JComboBox<?> c = run.find(combo, javax.swing.JComboBox.class);
		SampleRun.onEdt(() -> {
			c.setSelectedItem(item);
			return null;
		});
	}

	@Test
	void wscaleFitsTheImageByModeAndAlignment() {
		try (SampleRun run = SampleRun.start(WSCALE.class)) {
			// stretched over the whole 66 x 13 cells at first
			waitUntil("stretched", () -> imageSize(run, "BMP1").equals(new Dimension(66 * 9, 13 * 22))
					&& pixel(run, "BMP1", 5, 140) == 0xC8DCF0);
			select(run, "CB_SCALE_MODE", "Resize X & Y");
			select(run, "CB_SCALE_ALIGN", "Middle Center");
			run.click("PB_IMAGE");
			// 320 x 240 fitted to the height (381 x 286) and centred: the sides stay empty
			waitUntil("fitted", () -> pixel(run, "BMP1", 5, 140) == 0x123456);
			assertEquals(0xC8DCF0, pixel(run, "BMP1", 297, 140));
			assertEquals(0x123456, pixel(run, "BMP1", 590, 140));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
