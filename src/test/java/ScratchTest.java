import com.iscobol.rts.Config;
import org.junit.jupiter.api.Test;
class ScratchTest {
	@Test
	void shots() throws Exception {
		Config.set("runenv", "2");
		try (SampleRun run = SampleRun.start(ASHANDLING.class)) {
			Thread.sleep(1500);
			java.awt.Window w0 = run.window("Application server info");
			shot(w0, "/tmp/as1.png");
			System.out.println("TID=" + run.text("LB_TID") + " user=" + run.text("LB_UNAME") + " prog=" + run.text("LB_UPROG") + " time=" + run.text("LB_LOGON_TIME"));
		} finally { Config.unset("runenv"); }
	}
	static void shot(java.awt.Window w, String f) throws Exception {
		java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w.getWidth(), w.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
		javax.swing.SwingUtilities.invokeAndWait(() -> w.paintAll(img.getGraphics()));
		javax.imageio.ImageIO.write(img, "png", new java.io.File(f));
	}
}
