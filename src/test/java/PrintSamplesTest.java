/*
 * Drives the PPRINTER and PREVIEW samples through SampleRun and checks what they produce: a page
 * in a temporary spooler folder, the status after a cancelled dialog, a one-page PDF, and the
 * preview's three pages. Pixel checks read the rendered page and count coloured pixels in boxes
 * placed from positions given in centimetres or inches. brown counts text-coloured pixels, and
 * waitUntil polls the status label because the sample updates it on its own thread.
 * print.spooler_dir is set before the sample starts and unset in finally.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrintSamplesTest {
	/**
	 * Polls up to 100 times with 100 ms between tries, about 10 seconds, then asserts once more,
	 * so a timeout fails on the condition itself.
	 */
	static void waitUntil(Supplier<Boolean> c) throws InterruptedException {
		for (int i = 0; i < 100 && !c.get(); i++)
			Thread.sleep(100);
		assertTrue(c.get());
	}

	@Test
	void pprinterPrintsItsPageToTheSpoolerFolder(@TempDir Path dir) throws Exception {
		// Set before the sample starts so that its print goes into the temporary folder.
		Config.set("print.spooler_dir", dir.toString());
		try (SampleRun run = SampleRun.start(PPRINTER.class)) {
			run.click("PUSH_BUTTON");
			run.click("PRINT-OK");
			waitUntil(() -> "Printing is done".equals(run.text("LBL_STATUS").trim()));
			File[] pages = dir.toFile().listFiles();
			// Exactly one file is expected, one per printed page.
			assertEquals(1, pages.length);
			BufferedImage img = ImageIO.read(pages[0]);
			// At 150 dots an inch, 8 cm is 8 ÷ 2.54 × 150 ≈ 472 dots and 3.6 cm ≈ 212, so the box
			// starts there; masking with 0xffffff drops alpha so only pure blue counts.
			int blue = 0;
			// the company name is blue, at 8 cm by 3.6 cm (150 dots an inch)
			for (int x = 472; x < 700; x++)
				for (int y = 212; y < 260; y++)
					if ((img.getRGB(x, y) & 0xffffff) == 0x0000ff)
						blue++;
			// Beyond 50 blue pixels rather than an exact count; the next check looks at x
			// 380..411, just left of 7 cm ≈ 413 dots.
			assertTrue(blue > 50, "blue text: " + blue);
			// "Times New Roman" (brown, from 2.5 cm) ends before the second column (7 cm)
			assertEquals(0, brown(img, 380, 411, 600, 650));
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		} finally {
			// Unset in finally so the folder does not carry over to later tests, even when an
			// assertion fails.
			Config.unset("print.spooler_dir");
		}
	}

	@Test
	void pprinterSaysWhenThePrintDialogIsCancelled() throws Exception {
		try (SampleRun run = SampleRun.start(PPRINTER.class)) {
			run.click("PUSH_BUTTON");
			run.click("PRINT-CANCEL");
			// Cancelling the dialog must give the aborted status instead of the done status.
			waitUntil(() -> "Printing is aborted".equals(run.text("LBL_STATUS").trim()));
		}
	}

	@Test
	void pprinterWritesThePageToTheChosenPdf(@TempDir Path dir) throws Exception {
		Path pdf = dir.resolve("page.pdf");
		try (SampleRun run = SampleRun.start(PPRINTER.class)) {
			// PUSH_BUTTON$2 prints to a file whose path is entered through
			// ImageSamplesTest.chooseFile.
			run.click("PUSH_BUTTON$2");
			ImageSamplesTest.chooseFile(run, pdf);
			waitUntil(() -> "Printing is done".equals(run.text("LBL_STATUS").trim()));
			// PDFBox loads the written file, and try-with-resources closes the document after the
			// page count is read.
			try (org.apache.pdfbox.pdmodel.PDDocument doc = org.apache.pdfbox.Loader.loadPDF(pdf.toFile())) {
				assertEquals(1, doc.getNumberOfPages());
			}
		}
	}

	@Test
	void previewShowsTheThreePagesInItsWindow() throws Exception {
		try (SampleRun run = SampleRun.start(PREVIEW.class)) {
			run.click("PUSH_BUTTON$1");
			// Waits for the preview window by title before any page label is looked up.
			run.window("Custom Print Preview Title");
			for (int i = 1; i <= 3; i++)
				run.find("PAGE-" + i, javax.swing.JLabel.class);
			// at 50 %, "Times New Roman" (brown, from 0.8 inch) ends before the second column (2.4 inches)
			javax.swing.ImageIcon page = (javax.swing.ImageIcon) run.find("PAGE-1", javax.swing.JLabel.class).getIcon();
			// The icon's image is cast to BufferedImage; the box sits at the preview's 50 % scale.
			assertEquals(0, brown((BufferedImage) page.getImage(), 79, 85, 120, 150));
		}
	}

	@Test
	void previewTakesAGreenMarginAbove255AsFullGreen() throws Exception {
		try (SampleRun run = SampleRun.start(PREVIEW.class)) {
			// After the preview, the green field reads 255, so a typed 300 is clamped to the upper
			// limit.
			run.type("EF_GREEN", "300");
			run.click("PUSH_BUTTON$1");
			run.window("Custom Print Preview Title");
			assertEquals("255", run.text("EF_GREEN").trim());
		}
	}

	/** The brown (text) pixels in a box of a page. */
	static int brown(BufferedImage img, int x0, int x1, int y0, int y1) {
		// Both bounds are inclusive, so x0..x1 and y0..y1 each take their last value too.
		int n = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++) {
				int p = img.getRGB(x, y), r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
				// Counts a pixel when blue is over 40 below red and red and green differ by under
				// 30: (150,130,60) counts, while (150,120,60) fails on |r−g| = 30.
				if (b < r - 40 && Math.abs(r - g) < 30)
					n++;
			}
		return n;
	}

	@Test
	void previewPrinterChoiceLeavesTheSaveBoxAlone() throws Exception {
		try (SampleRun run = SampleRun.start(PREVIEW.class)) {
			AbstractButton save = run.find("CB_SAVE_BUTTON", AbstractButton.class);
			// The box's state is taken before the printer choice so that any change from it can be
			// seen.
			boolean before = save.isSelected();
			run.click("RB_DEFAULT_PRINTER");
			run.click("PUSH_BUTTON$1");
			run.window("Custom Print Preview Title");
			// Gives the sample 300 ms to change the box, if it would, before the comparison.
			Thread.sleep(300);
			assertEquals(before, save.isSelected());
			assertTrue(run.find("RB_DEFAULT_PRINTER", AbstractButton.class).isSelected());
		}
	}
}
