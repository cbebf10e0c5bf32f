/*
 * Starts the JAVABEAN sample and waits for its bean panel to hold a chart panel. It then checks
 * the 3D pie's title and dataset, clicks exit and expects exit code 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot3D;
import org.junit.jupiter.api.Test;

class BeanSamplesTest {
	@Test
	void javabeanShowsTheThreeDimensionalPie() throws Exception {
		try (SampleRun run = SampleRun.start(JAVABEAN.class)) {
			JPanel bean = run.find("CHART1", JPanel.class);
			ChartPanel cp = null;
			// Polls up to 50 times, 100 ms apart (about 5 s), because the chart panel can appear
			// after the bean does; if it never shows, cp stays null and the title check throws.
			for (int i = 0; i < 50 && cp == null; i++, Thread.sleep(100))
				cp = (ChartPanel) SampleRun.byType(bean, ChartPanel.class);
			assertEquals("Pie Chart 3D", cp.getChart().getTitle().getText());
			PiePlot3D plot = (PiePlot3D) cp.getChart().getPlot();
			assertEquals(52.0, plot.getDataset().getValue("bar").doubleValue());
			assertEquals(5, plot.getDataset().getItemCount());
			run.click("PB_EXIT");
			assertEquals(0, run.exitCode());
		}
	}
}
