/*
 * Exercises the image, font, mouse, hint, palette and capture samples through their windows and
 * checks what they draw. Pixels are checked by painting a component into an off-screen image that
 * is first filled with 0x123456, so that colour marks spots the component left unpainted.
 * Preferred sizes stand for the size of the loaded image. Helpers find dialogs and controls, post
 * key events, move the real pointer with Robot, and answer choosers on the event thread through
 * SampleRun.onEdt. waitUntil polls from the test thread every 50 ms until SampleRun.WAIT_MS has
 * passed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.gui.server.BaseGUIControl;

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
	/**
	 * JUnit fills this directory before each test. image(), the file tests and the saved captures
	 * all write into it.
	 */
	@TempDir
	Path dir;

	/** The colour of a pixel of a component as it paints itself. */
	static int pixel(SampleRun run, String name, int x, int y) {
		JComponent c = run.find(name, JComponent.class);
		return SampleRun.onEdt(() -> {
			// A component that is not yet laid out has width or height 0, and BufferedImage
			// rejects that with an IllegalArgumentException.
			BufferedImage b = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = b.createGraphics();
			// Filling with 0x123456 before painting means any pixel still in that colour was left
			// unpainted by the component.
			g.setColor(new Color(0x123456));
			g.fillRect(0, 0, b.getWidth(), b.getHeight());
			c.paint(g);
			g.dispose();
			// Masking with 0xFFFFFF drops the alpha byte, so results compare with plain RGB
			// constants such as 0xC8DCF0.
			return b.getRGB(x, y) & 0xFFFFFF;
		});
	}

	/** Waits until a condition (checked off the event thread) holds. */
	static void waitUntil(String what, java.util.function.BooleanSupplier c) {
		// The deadline is fixed before the first check, so a condition that never holds fails
		// after about WAIT_MS plus one sleep. The condition runs on the test thread, so callers
		// that touch Swing wrap it in SampleRun.onEdt. An interrupt also ends the test with an
		// AssertionError.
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
		// This is a fixed pause, not a checked condition.
		Thread.sleep(300);
	}

	static Dimension imageSize(SampleRun run, String name) {
		JComponent c = run.find(name, JComponent.class);
		// The preferred size of a bitmap control is used as the size of the image it holds.
		return SampleRun.onEdt(c::getPreferredSize);
	}

	Path image(String name, int w, int h, int rgb) throws Exception {
		// Writes a w by h PNG of one colour into dir. For example, image("red.png", 50, 40,
		// 0xFF0000) gives a 50 by 40 red file, whose size the bitmap tests then expect from the
		// control.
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
			// At start, the corner pixel already shows the first image, drawn as it is.
			assertEquals(0xC8DCF0, pixel(run, "BMP1", 5, 5));
			run.click("RADIO_BUTTON$2");
			// fitted: 320 x 240 grows to the control's height and is centred, so the corner is empty
			waitUntil("fitted", () -> pixel(run, "BMP1", 5, 5) == 0x123456);
			JComponent c = run.find("BMP1", JComponent.class);
			// After fitting, the centre of the control must still show the image's colour.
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
			// Three bad inputs go in turn, each expecting a different message: a missing path, a
			// text file, and a PNG that cannot be read.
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
			// The last case ends by closing the window by its title instead of pressing PB_EXIT.
			run.closeWindow("BITMAP Control");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapHandlingLoadsTheTypedImage() throws Exception {
		Path red = image("red.png", 50, 40, 0xFF0000);
		try (SampleRun run = SampleRun.start(WBITMAP_HANDLING.class)) {
			// The first image shown is 320 by 240.
			waitUntil("first image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
			settle();
			run.type("EF1", red.toString());
			run.click("PB_IMAGE");
			// Only the width is awaited, because 50 belongs to the red image alone.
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
			// No exit is pressed here. Closing the resource ends the run.
			waitUntil("demo's image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
		}
	}

	@Test
	void wrotateTurnsTheImageInSteps() {
		try (SampleRun run = SampleRun.start(WROTATE.class)) {
			waitUntil("first image", () -> imageSize(run, "BMP1").equals(new Dimension(320, 240)));
			assertEquals("+45\u00B0", run.text("PB2"));
			run.click("PB2");
			// At 45 degrees the rotated image's bounding box is about (320 + 240) times cos 45°,
			// roughly 396 pixels wide, so a width above 390 shows the first step.
			waitUntil("45 degrees", () -> imageSize(run, "BMP1").width > 390);
			run.click("PB2");
			// 90 degrees (1.57 radians): the image stands on its side
			waitUntil("90 degrees", () -> imageSize(run, "BMP1").width < 250);
			Dimension d = imageSize(run, "BMP1");
			// At 90 degrees width and height swap to about 240 by 320, with 2 pixels allowed for
			// rounding.
			assertTrue(Math.abs(d.width - 240) <= 2 && Math.abs(d.height - 320) <= 2, d.toString());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wcreatefontShowsTheFontOfTheFile() {
		try (SampleRun run = SampleRun.start(WCREATEFONT.class)) {
			// The name and size labels fill in after the font file is read, so the name is awaited
			// before the size is checked.
			waitUntil("font described", () -> run.text("LB_FONTNAME").equals("DejaVu Sans Mono"));
			assertEquals("11", run.text("LB_FONTSIZE"));
			JComponent ef = run.find("EF_TEST", JComponent.class);
			java.awt.Font f = SampleRun.onEdt(ef::getFont);
			assertEquals("DejaVu Sans Mono", f.getFamily());
			assertEquals(11, f.getSize());
			// the text typed in the multiline box is drawn in that font
			JComponent area = run.find("EF_TEST", javax.swing.text.JTextComponent.class);
			// EF_TEST, read as a text component, must carry the same Font object that the labels
			// describe.
			assertEquals(f, SampleRun.onEdt(area::getFont));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static JWindow hint() {
		// Scans every window for a showing one named HINT. Returning null keeps waitFor polling.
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
			JLabel l = SampleRun.byName(h.getContentPane(), "HINT", JLabel.class);
			assertEquals("Look here", SampleRun.onEdt(l::getText));
			JComponent ef = run.find("EF_HINT", JComponent.class);
			Point origin = SampleRun.onEdt(() -> ef.getParent().getLocationOnScreen());
			Point at = SampleRun.onEdt(h::getLocationOnScreen);
			// Column 5, row 3 places the hint 4 cell widths and 2 cell heights from the content
			// origin, since cells count from 1.
			assertEquals(new Point(origin.x + 4 * BaseGUIControl.CELL_W, origin.y + 2 * BaseGUIControl.CELL_H), at);
			// The hint was typed with a timeout of 400, and the test waits for it to hide by
			// itself.
			waitUntil("hint gone", () -> !SampleRun.onEdt(h::isShowing));
		}
	}

	static void typeKey(Window w, char c) {
		SampleRun.onEdt(() -> {
			// AWT requires a KEY_TYPED event to carry VK_UNDEFINED as its key code. The event is
			// posted to the system queue with the window as its source.
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new java.awt.event.KeyEvent(w,
					java.awt.event.KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UNDEFINED, c));
			return null;
		});
	}

	/** Whether a window shows a label with this text. */
	static boolean shows(Window w, String text) {
		// Label text is trimmed before comparing, and only labels that are showing are counted.
		return SampleRun.onEdt(() -> labels(w).stream().anyMatch(l -> text.equals(l.getText().trim())));
	}

	static java.util.List<JLabel> labels(java.awt.Container c) {
		java.util.List<JLabel> l = new java.util.ArrayList<>();
		// Walks the component tree depth first. A JLabel is also a Container, so its children are
		// searched too.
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
			// The sample shows Enter as ^M.
			typeKey(w, '\n');
			waitUntil("Enter shown", () -> shows(w, "^M"));
			// (char) 27 is ASCII Escape, which ends the sample with exit code 0.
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
		// The colour is set and the button pressed in one event-thread task. With null, no colour
		// is set and Cancel is pressed.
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
		// Collects buttons at every depth of the dialog, because a chooser nests its OK and Cancel
		// buttons inside panels.
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JButton)
				l.add((javax.swing.JButton) k);
			if (k instanceof java.awt.Container)
				l.addAll(buttons((java.awt.Container) k));
		}
		return l;
	}

	static String rgb(SampleRun run) {
		// Joins the three entry fields with commas, so the green colour reads "0,128,0".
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
			// After Cancel, palette entry 3 itself, not only the fields, must still be 0, 128, 0.
			assertEquals(new Color(0, 128, 0), BaseGUIControl.paletteColor(3));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static void select(SampleRun run, String combo, String item) {
		javax.swing.JComboBox<?> c = run.find(combo, javax.swing.JComboBox.class);
		SampleRun.onEdt(() -> {
			// For a non-editable combo, JComboBox ignores an item that is not in its list, so a
			// misspelled item leaves the selection unchanged.
			c.setSelectedItem(item);
			return null;
		});
	}

	@Test
	void wscaleFitsTheImageByModeAndAlignment() {
		try (SampleRun run = SampleRun.start(WSCALE.class)) {
			// stretched over the whole 66 x 13 cells at first
			waitUntil("stretched", () -> imageSize(run, "BMP1").equals(new Dimension(66 * BaseGUIControl.CELL_W, 13 * BaseGUIControl.CELL_H))
					&& pixel(run, "BMP1", 5, 140) == 0xC8DCF0);
			select(run, "CB_SCALE_MODE", "Resize X & Y");
			select(run, "CB_SCALE_ALIGN", "Middle Center");
			run.click("PB_IMAGE");
			// 320 x 240 fitted to the height (381 x 286) and centred: the sides stay empty
			waitUntil("fitted", () -> pixel(run, "BMP1", 5, 140) == 0x123456 && pixel(run, "BMP1", 297, 140) == 0xC8DCF0
					&& pixel(run, "BMP1", 590, 140) == 0x123456);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wsaveimageWritesPngWithItsTransparentColourAndJpeg() throws Exception {
		String home = System.getProperty("user.home");
		// user.home is pointed at dir so the saved files land there, and it is restored in the
		// finally block.
		System.setProperty("user.home", dir.toString());
		try (SampleRun run = SampleRun.start(WSAVEIMAGE.class)) {
			run.click("CB_TRASPARENT");
			settle();
			// 200, 220 and 240 make 0xC8DCF0, the colour the other tests find in the first image.
			// With the transparent box ticked, that colour turns transparent in the PNG.
			run.type("EF_RED", "200");
			run.type("EF_GREEN", "220");
			run.type("EF_BLUE", "240");
			run.click("PB_SAVE");
			Path png = dir.resolve("NewImage.png");
			assertEquals("The name of the new file is: " + png, run.messageBox());
			BufferedImage saved = ImageIO.read(png.toFile());
			// Shifting right by 24 with >>> keeps only the alpha byte, and 0 means fully
			// transparent.
			assertEquals(0, saved.getRGB(5, 5) >>> 24, "the image's colour is transparent");
			select(run, "CB_FORMAT", "jpg");
			settle();
			run.click("PB_SAVE");
			Path jpg = dir.resolve("NewImage.jpg");
			assertEquals("The name of the new file is: " + jpg, run.messageBox());
			// The JPEG is checked only for keeping the 320-pixel width.
			assertEquals(320, ImageIO.read(jpg.toFile()).getWidth());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			System.setProperty("user.home", home);
		}
	}

	/** Answers the open or save dialog with a file. */
	static void chooseFile(SampleRun run, Path file) {
		// Finds the chooser by its name, then sets the file and approves it in one event-thread
		// task.
		javax.swing.JFileChooser fc = run.find("C$OPENSAVEBOX", javax.swing.JFileChooser.class);
		SampleRun.onEdt(() -> {
			fc.setSelectedFile(file.toFile());
			fc.approveSelection();
			return null;
		});
	}

	@Test
	void bitmapLoadsTheChosenFileAndThenATypedOne() throws Exception {
		Path red = image("red.png", 50, 40, 0xFF0000);
		Path blue = image("blue.png", 60, 30, 0x0000FF);
		try (SampleRun run = SampleRun.start(BITMAP.class)) {
			run.click("PB1");
			chooseFile(run, red);
			waitUntil("chosen image", () -> imageSize(run, "BMP1").equals(new Dimension(50, 40)));
			// Choosing a file also copies its path into EF1.
			assertEquals(red.toString(), run.text("EF1"));
			settle();
			run.type("EF1", blue.toString());
			run.click("PB_IMAGE");
			waitUntil("typed image", () -> imageSize(run, "BMP1").equals(new Dimension(60, 30)));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wcaptureWritesTheWindowAndTheDesktop() throws Exception {
		try (SampleRun run = SampleRun.start(WCAPTURE.class)) {
			Window w = run.window("W$CAPTURE Routine");
			run.click("PUSH_BUTTON");
			chooseFile(run, dir.resolve("window.png"));
			waitUntil("window written", () -> Files.exists(dir.resolve("window.png")));
			settle();
			BufferedImage img = ImageIO.read(dir.resolve("window.png").toFile());
			// The written image must be exactly the window's size.
			assertEquals(SampleRun.onEdt(w::getSize), new Dimension(img.getWidth(), img.getHeight()));
			// its top rows are what the screen shows there, with no title bar drawn over them
			BufferedImage shot = new java.awt.Robot().createScreenCapture(
					new java.awt.Rectangle(SampleRun.onEdt(w::getLocationOnScreen), new Dimension(img.getWidth(), 22)));
			// All 22 top rows must match the screen pixel for pixel.
			for (int y = 0; y < 22; y++)
				for (int x = 0; x < img.getWidth(); x++)
					assertEquals(shot.getRGB(x, y), img.getRGB(x, y), "pixel " + x + "," + y);
			run.click("PUSH_BUTTON$1");
			// The name is given without an extension, and the file is expected as desktop.png.
			chooseFile(run, dir.resolve("desktop"));
			waitUntil("desktop written", () -> Files.exists(dir.resolve("desktop.png")));
			settle();
			img = ImageIO.read(dir.resolve("desktop.png").toFile());
			// The desktop capture must match the full screen size.
			assertEquals(java.awt.Toolkit.getDefaultToolkit().getScreenSize(), new Dimension(img.getWidth(), img.getHeight()));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapTextDrawsTheTextOnACircle() throws Exception {
		try (SampleRun run = SampleRun.start(WBITMAP_TEXT.class)) {
			waitUntil("first font", () -> run.text("LBL_FONT_NAME").equals("Tinos 12"));
			settle();
			run.type("ENTRY_FIELD", "80");
			run.click("PUSH_BUTTON$1");
			// The 80 typed into the field becomes an 80 by 80 image.
			waitUntil("generated", () -> imageSize(run, "BMP1").equals(new Dimension(80, 80)));
			// a circle: its bounding square's corner stays empty, the middle of its edge is filled
			assertEquals(0x123456, pixel(run, "BMP1", 2, 2));
			assertTrue(pixel(run, "BMP1", 40, 3) != 0x123456);
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapTextTakesTheFontChosenInTheDialog() {
		try (SampleRun run = SampleRun.start(WBITMAP_TEXT.class)) {
			waitUntil("first font", () -> run.text("LBL_FONT_NAME").equals("Tinos 12"));
			run.click("PUSH_BUTTON");
			// The font chooser is found among all windows by its name FONT-CHOOSER, and returning
			// null keeps waitFor polling.
			Window d = SampleRun.waitFor("font chooser", () -> {
				for (Window w : Window.getWindows())
					if (w.isShowing() && "FONT-CHOOSER".equals(w.getName()))
						return w;
				return null;
			});
			SampleRun.onEdt(() -> {
				SampleRun.byName(d, "FONT-FAMILY", javax.swing.JList.class).setSelectedValue("Tinos", true);
				// Size 20 and Bold are chosen together, so the label must read "Tinos 20 bold".
				SampleRun.byName(d, "FONT-SIZE", javax.swing.JSpinner.class).setValue(20);
				for (javax.swing.JCheckBox b : checkBoxes(d))
					if (b.getText().equals("Bold"))
						b.setSelected(true);
				for (javax.swing.JButton b : buttons(d))
					if (b.getText().equals("OK"))
						b.doClick();
				return null;
			});
			waitUntil("chosen font", () -> run.text("LBL_FONT_NAME").equals("Tinos 20 bold"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	static java.util.List<javax.swing.JCheckBox> checkBoxes(java.awt.Container c) {
		java.util.List<javax.swing.JCheckBox> l = new java.util.ArrayList<>();
		// Collects check boxes at every depth, the same way buttons() does.
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JCheckBox)
				l.add((javax.swing.JCheckBox) k);
			if (k instanceof java.awt.Container)
				l.addAll(checkBoxes((java.awt.Container) k));
		}
		return l;
	}

	@Test
	void wmouseShowsThePointerCellAndChangesItsShape() throws Exception {
		try (SampleRun run = SampleRun.start(WMOUSE.class)) {
			Window w = run.window("W$MOUSE Routine");
			run.click("PUSH_BUTTON$1");
			// Each button sets a different cursor type on the window: PUSH_BUTTON$1 a text cursor,
			// PUSH_BUTTON$5 a custom one.
			waitUntil("bar", () -> SampleRun.onEdt(() -> w.getCursor().getType()) == java.awt.Cursor.TEXT_CURSOR);
			run.click("PUSH_BUTTON$5");
			waitUntil("custom", () -> SampleRun.onEdt(() -> w.getCursor().getType()) == java.awt.Cursor.CUSTOM_CURSOR);
			JComponent row = run.find("LBL_ROW", JComponent.class);
			Point origin = SampleRun.onEdt(() -> row.getParent().getLocationOnScreen());
			// Moves the pointer 9 cell widths plus 4 pixels right and 4 cell heights plus 5 pixels
			// down, landing inside column 10, row 5. The labels show these zero-padded to four
			// digits.
			new java.awt.Robot().mouseMove(origin.x + 9 * BaseGUIControl.CELL_W + 4, origin.y + 4 * BaseGUIControl.CELL_H + 5);
			waitUntil("position", () -> run.text("LBL_ROW").equals("0005") && run.text("LBL_COL").equals("0010"));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	/** Drags with the left button from one point of the window's content to another (in pixels). */
	static void drag(Point origin, int x0, int y0, int x1, int y1) throws Exception {
		java.awt.Robot r = new java.awt.Robot();
		// There is a 40 ms pause after each Robot action. The pointer moves in five equal steps
		// using integer division, so x0=80 and x1=100 give 84, 88, 92, 96 and 100.
		r.setAutoDelay(40);
		r.mouseMove(origin.x + x0, origin.y + y0);
		r.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		for (int k = 1; k <= 5; k++)
			r.mouseMove(origin.x + x0 + (x1 - x0) * k / 5, origin.y + y0 + (y1 - y0) * k / 5);
		r.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
	}

	static Point contentOrigin(SampleRun run, String control) {
		JComponent c = run.find(control, JComponent.class);
		// Points are taken from the control's parent, so drag offsets count from the content
		// origin.
		return SampleRun.onEdt(() -> c.getParent().getLocationOnScreen());
	}

	@Test
	void cartTakesAShirtDroppedInTheBox() throws Exception {
		try (SampleRun run = SampleRun.start(CART.class)) {
			Point o = contentOrigin(run, "SH1");
			settle();
			// Drags from (80,60) in the content down to (100,400), where the box is.
			drag(o, 80, 60, 100, 400);
			waitUntil("one shirt less", () -> run.text("LB1").contains(">04<"));
			// a 70 x 70 copy in the first slot of the box
			waitUntil("dropped", () -> imageSize(run, "BITMAP").equals(new Dimension(70, 70)));
			// the copy keeps the shirt it was dropped as when the second shirt is dropped
			JComponent copy = run.find("BITMAP", JComponent.class);
			// A snapshot of the first copy is taken before the second drop, so it can be compared
			// after.
			int[] shirt = painted(copy);
			drag(o, 212, 60, 100, 400);
			// Waits until the copy's parent holds two components named BITMAP.
			waitUntil("second copy", () -> SampleRun.onEdt(() -> java.util.Arrays.stream(copy.getParent().getComponents())
					.filter(k -> "BITMAP".equals(k.getName())).count()) == 2);
			assertTrue(java.util.Arrays.equals(shirt, painted(copy)));
			// the close box ends it (its event procedure answers MSG-CLOSE)
			run.closeWindow("Drag 'n Drop");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void cartTakesNoShirtFromBesideTheThird() throws Exception {
		try (SampleRun run = SampleRun.start(CART.class)) {
			Point o = contentOrigin(run, "SH3");
			settle();
			// The first drag starts at x=500, beside the third shirt, and the second at x=400.
			// Only one shirt may be taken, so LB3 goes from 05 to 04.
			drag(o, 500, 60, 100, 400);
			drag(o, 400, 60, 100, 400);
			waitUntil("the third shirt taken", () -> !run.text("LB3").contains(">05<"));
			// The pause gives a late second decrement time to show before 04 is asserted.
			settle();
			assertTrue(run.text("LB3").contains(">04<"), run.text("LB3"));
		}
	}

	/** The pixels of a component as it paints itself. */
	static int[] painted(JComponent c) {
		// Unlike pixel(), there is no background fill here. The pixels come back row by row,
		// getWidth() values per row.
		return SampleRun.onEdt(() -> {
			BufferedImage b = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = b.createGraphics();
			c.paint(g);
			g.dispose();
			return b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
		});
	}

	@Test
	void wbitmapIconRebuildsTheIconsWhenAFieldIsLeft() {
		try (SampleRun run = SampleRun.start(WBITMAP_ICON.class)) {
			JComponent ef = run.find("EF_FONT", JComponent.class);
			int[] icons = painted(ef);
			javax.swing.text.JTextComponent t = run.find("EF_CHARCTER_1", javax.swing.text.JTextComponent.class);
			// Focus is requested again on each poll until it holds. Returning true instead of null
			// ends the wait.
			SampleRun.waitFor("focus in icon 1", () -> {
				if (!t.isFocusOwner())
					t.requestFocus();
				return t.isFocusOwner() ? true : null;
			});
			run.type("EF_CHARCTER_1", "f004");
			// Tab: the after procedure draws icon 1 again with the new code
			SampleRun.onEdt(() -> {
				t.transferFocus();
				return null;
			});
			// Waits until EF_FONT paints differently from the snapshot taken before the edit.
			waitUntil("icons rebuilt", () -> !java.util.Arrays.equals(icons, painted(ef)));
			// the font of the file has icon 2's code f891
			assertEquals("Font Awesome 6 Free Solid", run.text("LBL_FONT_NAME"));
			// Style 0 is Font.PLAIN.
			assertTrue(new java.awt.Font(run.text("LBL_FONT_NAME"), 0, 10).canDisplay(0xF891));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}

	@Test
	void wbitmapIconShowsFramesOfTheChosenStrip() throws Exception {
		// a strip of three 16 x 16 frames: red, green, blue
		BufferedImage strip = new BufferedImage(48, 16, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 48; x++)
			for (int y = 0; y < 16; y++)
				strip.setRGB(x, y, new int[] { 0xFF0000, 0x00FF00, 0x0000FF }[x / 16]);
		Path p = dir.resolve("strip.png");
		ImageIO.write(strip, "png", p.toFile());
		try (SampleRun run = SampleRun.start(WBITMAP_ICON.class)) {
			run.click("PB_IMAGE");
			chooseFile(run, p);
			javax.swing.JButton b = run.find("PB_IMAGE", javax.swing.JButton.class);
			// getRGB returns ARGB, so an opaque blue reads 0xFF0000FF. Point (8,8) is the centre
			// of a 16 by 16 frame.
			waitUntil("frame 3 on the button", () -> SampleRun.onEdt(() -> b.getIcon() instanceof javax.swing.ImageIcon
					&& ((BufferedImage) ((javax.swing.ImageIcon) b.getIcon()).getImage()).getRGB(8, 8) == 0xFF0000FF));
			JComponent ef = run.find("EF_IMAGE", JComponent.class);
			// frame 1 before the text, frame 2 after it
			assertEquals(0xFF0000, pixel(run, "EF_IMAGE", 10, ef.getHeight() / 2));
			assertEquals(0x00FF00, pixel(run, "EF_IMAGE", ef.getWidth() - 10, ef.getHeight() / 2));
			// LOAD-SYMBOL-FONT-EX draws each icon in its own colour: icon 3 in D0A116
			run.click("RADIO_BUTTON$1");
			javax.swing.JButton font = run.find("PB_FONT", javax.swing.JButton.class);
			waitUntil("icon 3 in its colour", () -> SampleRun.onEdt(() -> {
				if (!(font.getIcon() instanceof javax.swing.ImageIcon))
					return false;
				BufferedImage icon = (BufferedImage) ((javax.swing.ImageIcon) font.getIcon()).getImage();
				// Scans the 16 by 16 top-left block, with i % 16 as x and i / 16 as y, so i=35
				// checks (3,2). It succeeds on any pixel with alpha above 200 and RGB D0A116.
				for (int i = 0; i < 256; i++)
					if (icon.getRGB(i % 16, i / 16) >>> 24 > 200 && (icon.getRGB(i % 16, i / 16) & 0xFFFFFF) == 0xD0A116)
						return true;
				return false;
			}));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
