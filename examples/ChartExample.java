// Uses CHARTJPANEL, the chart bean, as a host program would: it makes the panel, fills a pie, a
// bar and a line chart through its methods and shows each in a window for a few seconds.
//
// From the repository root, after a build (./run ABS builds, or mvn -B -q compile):
//   mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
//   javac -cp target/classes:$(cat target/classpath.txt) -d target/examples examples/ChartExample.java
//   java -cp target/classes:target/examples:$(cat target/classpath.txt) ChartExample
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.PlotOrientation;

public class ChartExample {
	public static void main(String[] args) throws Exception {
		CHARTJPANEL chart = new CHARTJPANEL();
		JFrame f = new JFrame("CHARTJPANEL");
		SwingUtilities.invokeAndWait(() -> {
			f.add(chart);
			f.setSize(640, 480);
			f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			f.setVisible(true);
		});

		chart.createDataSetPieChart();
		chart.valDataSetPieChart("North", 40);
		chart.valDataSetPieChart("South", 25);
		chart.valDataSetPieChart("East", 35);
		show(f, chart::createAndAddPieChart);

		chart.createDataSetBarChart();
		chart.valDataSetBarChart("2025", "Sales", 120);
		chart.valDataSetBarChart("2026", "Sales", 150);
		chart.valDataSetBarChart("2025", "Costs", 90);
		chart.valDataSetBarChart("2026", "Costs", 95);
		show(f, () -> chart.createAndAddBarChart("Sales and costs", "Item", "Amount", PlotOrientation.VERTICAL,
				true, true, false));

		chart.createSeriesCollectionLineChart();
		chart.createSeriesLineChart();
		for (int x = 0; x <= 10; x++)
			chart.valSeriesLineChart(x, x * x);
		chart.addSeriesLineChart();
		show(f, () -> chart.createAndAddLineChart(PlotOrientation.VERTICAL, true, true, false));
		SwingUtilities.invokeLater(f::dispose);
	}

	private static void show(JFrame f, Runnable addChart) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			addChart.run();
			f.revalidate();
			f.repaint();
		});
		Thread.sleep(3000);
	}
}
