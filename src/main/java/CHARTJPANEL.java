/*
 * Builds JFreeChart charts inside a Swing panel laid out with BorderLayout, in three kinds: 3D
 * pie, category bar and XY line. Data is staged across calls in four shared instance fields (pie
 * dataset, category dataset, series collection and current series). Callers must therefore create
 * a dataset, feed it values, and then call the matching createAndAdd method, which clears the
 * panel and puts a single ChartPanel in its center. Each public method and the constructor builds
 * a fresh inner module and copies its arguments into it. It then brackets the run with
 * Debugger.enterMethod and exitMethod and runs the module's MAIN through methodPerform(1,1).
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.debugger.IscobolDebugger;
import com.iscobol.debugger.IscobolDebuggerExtension;
import com.iscobol.rts.DebuggerHelper;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IDebuggerHelper;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.IscobolModule;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * This panel is the container into which each createAndAdd method places its chart. The three
 * interfaces tie it to the runtime's class contract and to the Debugger calls made throughout.
 */
public class CHARTJPANEL extends JPanel implements IscobolClass,
		IscobolDebugger,
		IscobolDebuggerExtension
	{
	/**
	 * Returns a fixed integer through the IscobolClass contract; nothing in this class reads
	 * either value back.
	 */
	public int iscobolVersion() {return 1131;}
	public int iscobolRequired() {return 1128;}
	/**
	 * The flag list is handed to Factory.checkCompileFlags once, when the class loads; the first
	 * entry is the class name and the rest are option strings.
	 */
	public static final String[] $comp_flags$={
	"CHARTJPANEL",
	"-dx",
	"-di",
	"-oe",
	"-b",
	"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/../demo-samples/src/cobol/iscontrolset/copylib",
	"-jc",
	"-cghv",
	"-d",
	"-g",
	"-jj",
	};
	static {try 	    {
	    // Runs in the static initializer. A runtime without checkCompileFlags raises
	    // NoSuchMethodError, which is caught and ignored so that the class still loads.
	    Factory.checkCompileFlags($comp_flags$);
	    }
	catch(NoSuchMethodError e) {}
	}
	/**
	 * Empty override of Object.finalize, so no cleanup happens when a panel is collected.
	 */
	@Override
	public void finalize(){}
	/**
	 * Working storage for the constructor body, created fresh for each construction. It holds only
	 * the standard RETURN-CODE, RETURN-UNSIGNED and TRANSACTION-STATUS items, because the
	 * constructor's MAIN runs no statements.
	 */
	public class class$new$1 implements IscobolModule,IscobolDebuggerExtension	
		{
		/**
		 * Eight bytes of backing memory for RETURN-CODE; RETURN_UNSIGNED is laid over the same
		 * item, so both read the same bytes.
		 */
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		/**
		 * A binary numeric item that starts from literal 0. Its int value is what StopRunException
		 * carries if methodPerform falls into its default branch.
		 */
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		/**
		 * Built on RETURN_CODE rather than on fresh memory, and marked as a redefinition in the
		 * initializer below, so it is a second view of the same eight bytes.
		 */
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		/**
		 * Starts null and is assigned in the instance initializer, in the same expression that
		 * wraps it as the two-byte TRANSACTION_STATUS item.
		 */
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		// Java runs field initializers before this block, so both numeric items exist by now. The
		// call marks RETURN_UNSIGNED as overlaying RETURN_CODE.
		RETURN_UNSIGNED.setAsRedefines();
		// Allocates the two bytes and stores them in TRANSACTION_STATUS_MEM within the same
		// expression, so the field and the item share one array.
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		/**
		 * Returned unchanged by get$Constants and stays empty.
		 */
		private String constantsString="";
		/**
		 * Enters the paragraph for the debugger and exits at once, because construction has no
		 * statements beyond the BorderLayout set by the constructor. Returning 0 tells
		 * methodPerform that no next paragraph follows.
		 */
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(37,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"CHARTJPANEL",false);
Debugger.exitPar();return 0;
}
/**
 * Entry point through the IscobolModule interface. Any Throwable from the run, including
 * StopRunException, is caught and dropped here, whereas the public wrappers call methodPerform
 * directly and do not catch it.
 */
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
// The loop only goes round again when MAIN returns a positive paragraph number or a GotoException
// supplies a new one.
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
// MAIN returns the number of the next paragraph to run. Every MAIN in this class returns 0.
paragraph = MAIN();
if (paragraph > 0) continue;
// Trace for the wrappers' call methodPerform(1,1): MAIN returns 0, the test above fails, exitFlag
// is 1, so the loop stops and the method returns normally.
if(exitFlag == 1) {toBeContinued=false;break;}
// Reached for any paragraph number other than 1, or by falling through from case 1 when exitFlag
// is not 1. It ends the run with a StopRunException carrying RETURN_CODE's int value.
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
	/**
	 * The layout must be BorderLayout, because every createAndAdd method adds its chart under the
	 * "Center" constraint.
	 */
	public 	CHARTJPANEL(
		)
{
	super(new BorderLayout() ); 		class$new$1 module = new class$new$1() ;		try  {
			// Registers the call with the debugger. The finally block below always pairs it with
			// exitMethod, even when the run throws.
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"CHARTJPANEL");
	// A GobackException ends the body quietly; any other exception leaves the constructor after
	// exitMethod has run.
	module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for createDataSetPieChart; it carries only the standard items because the method
	 * takes no arguments.
	 */
	public class class$createDataSetPieChart$2 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(48,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createDataSetPieChart",false);
// Each statement runs only when Debugger.statementExt returns true for it; when it returns false,
// the statement is skipped and PIE_CHAR_DATASET keeps its previous value.
if(Debugger.statementExt(49,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{PIE_CHAR_DATASET= new DefaultPieDataset() ;
}
// Pairs with enterParExt above. Without this call the debugger's paragraph bookkeeping would stay
// open after MAIN returns.
Debugger.exitPar();;return 0;
}
/**
 * Same contract as the constructor module's perform: any failure in the run is swallowed here.
 */
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
// With paragraph 1 and exitFlag 1 the loop runs MAIN once and stops; any other start value ends in
// StopRunException.
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Must be called before valDataSetPieChart and createAndAddPieChart, since both read
 	 * PIE_CHAR_DATASET. Calling it again drops the values fed so far, but a chart already built
 	 * keeps a reference to the old dataset.
 	 */
 	public void createDataSetPieChart(
		)
	{
		class$createDataSetPieChart$2 module = new class$createDataSetPieChart$2() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createDataSetPieChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * The arguments are held as public fields so that the wrapper can set them before the run,
	 * because MAIN reads only the module's own fields.
	 */
	public class class$valDataSetPieChart$3 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		/**
		 * Key of the pie slice. setValue updates a slice that has an equal key instead of adding a
		 * second one.
		 */
		public String CHARTDESCRIPTION;
		public double CHARTVALUE;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(62,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"valDataSetPieChart",false);
// If createDataSetPieChart has not run, PIE_CHAR_DATASET is null and the call throws
// NullPointerException. That exception passes through methodPerform and the wrapper, and
// exitMethod still runs. Example: (\"A\",10) followed by (\"A\",20) leaves one slice A with 20.
if(Debugger.statementExt(63,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{PIE_CHAR_DATASET.setValue(CHARTDESCRIPTION,CHARTVALUE) ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
// Nothing in this MAIN throws GotoException, so a call with (1,1) makes exactly one pass.
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
	/**
	 * Adds or updates one slice; call it once per slice after createDataSetPieChart. Values added
	 * after createAndAddPieChart go into the dataset the existing plot was built on.
	 */
	public 	void valDataSetPieChart(
		String LCHARTDESCRIPTION,
		double LCHARTVALUE)
	{
		class$valDataSetPieChart$3 module = new class$valDataSetPieChart$3() ;
		// Arguments are copied into module fields before the run, since MAIN reads only those
		// fields.
		module.CHARTDESCRIPTION = LCHARTDESCRIPTION;
		module.CHARTVALUE = LCHARTVALUE;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"valDataSetPieChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Local storage for the pie build. The plot, chart and ChartPanel live only in this module;
	 * the outer class keeps no field for them.
	 */
	public class class$createAndAddPieChart$4 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		/**
		 * Holds the float form of the numeric literal assigned below, which is used as the plot's
		 * foreground alpha.
		 */
		private float TMPFLOAT;
		private PiePlot3D WPIEPLOT3D;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(78,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createAndAddPieChart",false);
// Removes every child of this panel first so that only the new chart remains. Without it, earlier
// ChartPanels would stay among the panel's components.
if(Debugger.statementExt(79,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{removeAll();
}
// Converts the runtime numeric literal to a Java float, because setForegroundAlpha takes a float
// argument.
if(Debugger.statementExt(80,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{TMPFLOAT=Factory.getNumLiteral(50L,1,2,false).tofloat();
}
// Builds the 3D plot directly on PIE_CHAR_DATASET. The dataset object is shared, not copied, so
// later valDataSetPieChart calls change the data behind this plot.
if(Debugger.statementExt(82,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{WPIEPLOT3D= new PiePlot3D(PIE_CHAR_DATASET) ;
}
if(Debugger.statementExt(83,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{WPIEPLOT3D.setForegroundAlpha(TMPFLOAT) ;
}
// Wraps the plot without going through ChartFactory; this constructor gives a chart with no title
// and with the default legend.
if(Debugger.statementExt(84,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{FREECHART= new JFreeChart(WPIEPLOT3D) ;
}
if(Debugger.statementExt(85,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{CPANEL= new ChartPanel(FREECHART) ;
}
// "Center" matches the BorderLayout set in the constructor, so the chart fills the panel.
if(Debugger.statementExt(86,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{add(CPANEL,"Center") ;
}
Debugger.exitPar();;return 0;
}
/**
 * Swallows any Throwable, so a failure in this build is silent when the module is run through
 * perform.
 */
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
// A single pass for (1,1): the six statements run in order, and then the loop ends.
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Call after the pie dataset has been created and filled. Each call builds a new plot, chart
 	 * and ChartPanel and replaces whatever chart this panel showed.
 	 */
 	public void createAndAddPieChart(
		)
	{
		class$createAndAddPieChart$4 module = new class$createAndAddPieChart$4() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createAndAddPieChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for createDataSetBarChart; no arguments, so only the standard items.
	 */
	public class class$createDataSetBarChart$5 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(97,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createDataSetBarChart",false);
// Starts an empty category dataset, so values fed earlier are not part of any chart built
// afterwards.
if(Debugger.statementExt(98,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{BAR_CHAR_DATASET= new DefaultCategoryDataset() ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
// Same single-pass loop; a StopRunException is raised only if paragraph is not 1 or exitFlag is
// not 1.
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Must precede valDataSetBarChart and createAndAddBarChart, which both dereference
 	 * BAR_CHAR_DATASET.
 	 */
 	public void createDataSetBarChart(
		)
	{
		class$createDataSetBarChart$5 module = new class$createDataSetBarChart$5() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createDataSetBarChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Carries the three bar-value arguments as public fields that the wrapper fills before the
	 * run.
	 */
	public class class$valDataSetBarChart$6 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		/**
		 * Becomes the row key in the category dataset, the key that groups bars into a series.
		 */
		public String CHARTDESCRIPTION;
		/**
		 * Becomes the column key, the category along the category axis.
		 */
		public String CHARTCATEGORY;
		public double CHARTVALUE;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(113,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"valDataSetBarChart",false);
// Argument order matters: DefaultCategoryDataset.setValue takes the value, then the row key, then
// the column key. Example: (\"Sales\",\"Q1\",5) followed by (\"Sales\",\"Q1\",7) leaves one cell
// with value 7.
if(Debugger.statementExt(114,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{BAR_CHAR_DATASET.setValue(CHARTVALUE,CHARTDESCRIPTION,CHARTCATEGORY) ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
// A single pass for (1,1). A null BAR_CHAR_DATASET throws NullPointerException, which this loop
// does not catch.
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
	/**
	 * Call once per bar after createDataSetBarChart; repeating the same description and category
	 * pair overwrites the earlier value.
	 */
	public 	void valDataSetBarChart(
		String LCHARTDESCRIPTION,
		String LCHARTCATEGORY,
		double LCHARTVALUE)
	{
		// A new module per call, so no value from a previous call can leak into this one.
		class$valDataSetBarChart$6 module = new class$valDataSetBarChart$6() ;
		module.CHARTDESCRIPTION = LCHARTDESCRIPTION;
		module.CHARTCATEGORY = LCHARTCATEGORY;
		module.CHARTVALUE = LCHARTVALUE;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"valDataSetBarChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Holds the seven chart options that the wrapper copies in, plus the chart and the panel built
	 * from them.
	 */
	public class class$createAndAddBarChart$7 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		public String L_TITLE;
		public String L_CATEGORYAXISLABEL;
		public String L_VALUEAXISLABEL;
		public PlotOrientation L_ORIENTATION;
		public boolean L_LEGEND;
		public boolean L_TOOLTIPS;
		public boolean L_URLS;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(140,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createAndAddBarChart",false);
// Clears the panel before building, so that any pie, bar or line chart shown earlier is removed.
if(Debugger.statementExt(141,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{removeAll();
}
// ChartFactory builds the bar chart around BAR_CHAR_DATASET. The caller's title, axis labels,
// orientation and legend, tooltip and URL switches are passed straight through.
if(Debugger.statementExt(142,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{FREECHART=ChartFactory.createBarChart(L_TITLE,L_CATEGORYAXISLABEL,L_VALUEAXISLABEL,BAR_CHAR_DATASET,L_ORIENTATION,L_LEGEND,L_TOOLTIPS,L_URLS) ;
}
// Wraps the chart in a Swing component that can be added to this panel.
if(Debugger.statementExt(145,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{CPANEL= new ChartPanel(FREECHART) ;
}
// The chart is added under the BorderLayout center constraint; any other constraint string would
// place it elsewhere.
if(Debugger.statementExt(146,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{add(CPANEL,"Center") ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
// Single pass for (1,1): removeAll, build, wrap and add, then the loop ends.
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Requires createDataSetBarChart first. The seven arguments go to ChartFactory.createBarChart
 	 * unchanged, and each call replaces any chart already shown.
 	 */
 	public void createAndAddBarChart(
		String LTITLE,
		String LCATEGORYAXISLABEL,
		String LVALUEAXISLABEL,
		PlotOrientation LORIENTATION,
		boolean LLEGEND,
		boolean LTOOLTIPS,
		boolean LURLS)
	{
		class$createAndAddBarChart$7 module = new class$createAndAddBarChart$7() ;
		module.L_TITLE = LTITLE;
		module.L_CATEGORYAXISLABEL = LCATEGORYAXISLABEL;
		module.L_VALUEAXISLABEL = LVALUEAXISLABEL;
		module.L_ORIENTATION = LORIENTATION;
		module.L_LEGEND = LLEGEND;
		module.L_TOOLTIPS = LTOOLTIPS;
		module.L_URLS = LURLS;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createAndAddBarChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for createSeriesCollectionLineChart; it takes no arguments.
	 */
	public class class$createSeriesCollectionLineChart$8 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(157,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createSeriesCollectionLineChart",false);
// A new, empty collection. Series added before this call are not part of any line chart built
// afterwards.
if(Debugger.statementExt(158,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{LINE_CHAR_SERIES_COLLECTION= new XYSeriesCollection() ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Must be called before addSeriesLineChart, removeSeriesLineChart and createAndAddLineChart,
 	 * which all use LINE_CHAR_SERIES_COLLECTION.
 	 */
 	public void createSeriesCollectionLineChart(
		)
	{
		class$createSeriesCollectionLineChart$8 module = new class$createSeriesCollectionLineChart$8() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createSeriesCollectionLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for createSeriesLineChart; it takes no arguments.
	 */
	public class class$createSeriesLineChart$9 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(167,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createSeriesLineChart",false);
// Each call makes a new series under the same key \"Series 1\" and replaces LINE_CHAR_SERIES. A
// series that was already added to the collection stays there.
if(Debugger.statementExt(168,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{LINE_CHAR_SERIES= new XYSeries("Series 1") ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Starts a new current series. Call it before valSeriesLineChart, which adds points to
 	 * whatever series this field holds.
 	 */
 	public void createSeriesLineChart(
		)
	{
		class$createSeriesLineChart$9 module = new class$createSeriesLineChart$9() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createSeriesLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Carries the x and y of one point, filled in by the wrapper.
	 */
	public class class$valSeriesLineChart$10 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		/**
		 * The x coordinate of the point.
		 */
		public double CHARTPOSITION;
		public double CHARTVALUE;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(181,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"valSeriesLineChart",false);
// XYSeries.add takes x first and y second. With the defaults of the one-key constructor, points
// are kept sorted by x and duplicate x values are allowed, so add(3,5) followed by add(1,2) stores
// (1,2),(3,5).
if(Debugger.statementExt(182,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{LINE_CHAR_SERIES.add(CHARTPOSITION,CHARTVALUE) ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
	/**
	 * Adds one point to the current series; createSeriesLineChart must have run first, or the
	 * field is null.
	 */
	public 	void valSeriesLineChart(
		double LCHARTPOSITION,
		double LCHARTVALUE)
	{
		class$valSeriesLineChart$10 module = new class$valSeriesLineChart$10() ;
		module.CHARTPOSITION = LCHARTPOSITION;
		module.CHARTVALUE = LCHARTVALUE;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"valSeriesLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for addSeriesLineChart; it takes no arguments.
	 */
	public class class$addSeriesLineChart$11 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(192,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"addSeriesLineChart",false);
// Adds the series object itself, not a copy, so points added afterwards through valSeriesLineChart
// also show up in the collection.
if(Debugger.statementExt(193,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{LINE_CHAR_SERIES_COLLECTION.addSeries(LINE_CHAR_SERIES) ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Call after starting a series. Calling createSeriesLineChart next begins another series,
 	 * while this one stays in the collection.
 	 */
 	public void addSeriesLineChart(
		)
	{
		class$addSeriesLineChart$11 module = new class$addSeriesLineChart$11() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"addSeriesLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Module for removeSeriesLineChart; it takes no arguments.
	 */
	public class class$removeSeriesLineChart$12 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(202,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"removeSeriesLineChart",false);
// Removes whichever series LINE_CHAR_SERIES currently refers to. A series replaced by a later
// createSeriesLineChart call cannot be removed this way.
if(Debugger.statementExt(203,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{LINE_CHAR_SERIES_COLLECTION.removeSeries(LINE_CHAR_SERIES) ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Acts only on the current series; other series in the collection are untouched.
 	 */
 	public void removeSeriesLineChart(
		)
	{
		class$removeSeriesLineChart$12 module = new class$removeSeriesLineChart$12() ;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"removeSeriesLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Takes only the orientation and the three switches; the title and axis labels are passed as
	 * null below.
	 */
	public class class$createAndAddLineChart$13 implements IscobolModule,IscobolDebuggerExtension	
		{
		private byte[]	RETURN_CODE_MEM = Factory.getMem(8);
		private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-CODE",false,18,0,true,false,false);
		private NumericVar RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L,1,0,false),null,null,"RETURN-UNSIGNED",false,18,0,false,false,false);
		private byte[]	TRANSACTION_STATUS_MEM = null;
		private PicX		TRANSACTION_STATUS;
		private Throwable	EXCEPTION_OBJECT;
		private JFreeChart FREECHART;
		private ChartPanel CPANEL;
		public PlotOrientation L_ORIENTATION;
		public boolean L_LEGEND;
		public boolean L_TOOLTIPS;
		public boolean L_URLS;
		{
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM=Factory.getMem(2),0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}
		private String constantsString="";
		private final int MAIN() throws GotoException {
			Debugger.enterParExt(221,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0,"MAIN",1,CHARTJPANEL.class,CHARTJPANEL.this,this,"createAndAddLineChart",false);
// Clears the panel so that only the line chart remains.
if(Debugger.statementExt(222,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{removeAll();
}
// A null title and null axis labels give a chart with no title or axis captions. The data is the
// whole series collection, so every series added to it is drawn.
if(Debugger.statementExt(223,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{FREECHART=ChartFactory.createXYLineChart(null,null,null,LINE_CHAR_SERIES_COLLECTION,L_ORIENTATION,L_LEGEND,L_TOOLTIPS,L_URLS) ;
}
// Wraps the chart so that it can be placed in this panel.
if(Debugger.statementExt(231,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{CPANEL= new ChartPanel(FREECHART) ;
}
// Fills the center area of the BorderLayout.
if(Debugger.statementExt(232,"/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/demo-samples/src/cobol/iscontrolset/CHARTJPANEL.cbl",0))
{add(CPANEL,"Center") ;
}
Debugger.exitPar();;return 0;
}
public void perform(int paragraph,int exitFlag){
try{
methodPerform(paragraph,exitFlag);
}catch(Throwable throwable){
}
}
public String get$Constants(){
return constantsString;
}
// runs paragraphs until done; a GotoException jumps to another paragraph
private final void methodPerform(int paragraph,int exitFlag){
boolean toBeContinued=true;
// Single pass for (1,1). A null collection reaches the ChartFactory call unchanged.
while(toBeContinued)
{try{switch(paragraph){
case 1:
paragraph = MAIN();
if (paragraph > 0) continue;
if(exitFlag == 1) {toBeContinued=false;break;}
default:
toBeContinued = false;
throw new StopRunException(RETURN_CODE.toint());
}}catch(GotoException gx){paragraph=gx.parNum;}
catch(ExitSectionException esx){toBeContinued=false;}
}}
}
 	/**
 	 * Call after the collection has been created and its series added; the call replaces any chart
 	 * already shown.
 	 */
 	public void createAndAddLineChart(
		PlotOrientation LORIENTATION,
		boolean LLEGEND,
		boolean LTOOLTIPS,
		boolean LURLS)
	{
		// Only four arguments are copied, matching the module's four public fields.
		class$createAndAddLineChart$13 module = new class$createAndAddLineChart$13() ;
		module.L_ORIENTATION = LORIENTATION;
		module.L_LEGEND = LLEGEND;
		module.L_TOOLTIPS = LTOOLTIPS;
		module.L_URLS = LURLS;
		try  {
			Debugger.enterMethod(CHARTJPANEL.class,this,module,"createAndAddLineChart");
			module.methodPerform(1,1);
		}catch(GobackException gbe){
		}finally {Debugger.exitMethod();}
	}
	/**
	 * Shared pie data: set by createDataSetPieChart, filled by valDataSetPieChart and read by
	 * createAndAddPieChart; it is null until the first create call.
	 */
	private DefaultPieDataset PIE_CHAR_DATASET;
	/**
	 * Shared bar data with the same create, fill and build sequence as the pie dataset.
	 */
	private DefaultCategoryDataset BAR_CHAR_DATASET;
	/**
	 * The collection drawn by createAndAddLineChart; series enter and leave it through
	 * addSeriesLineChart and removeSeriesLineChart.
	 */
	private XYSeriesCollection LINE_CHAR_SERIES_COLLECTION;
	/**
	 * The current series. Only the most recent one created is reachable through this field.
	 */
	private XYSeries LINE_CHAR_SERIES;
	/**
	 * One helper instance for the whole class, returned by get$DebuggerHelper.
	 */
	static final IDebuggerHelper debuggerHelper=new DebuggerHelper();
	/**
	 * Runs once at class load, after the static field initializer above, because static
	 * initializers run in textual order.
	 */
	static
		{Debugger.activeRemoteDebugging();}
	/**
	 * Encoded debug data kept as a constant; nothing in this class reads it.
	 */
	public static final String $debugInfos$="eJyt0cFu00AQBuCN4Ia4IDgjDkhFFG8SKg4IFbkpEqCQRHHpNVrbQ+J0s5uuty48ALeAVDiXa3mBci7X8goUjuUxsDHdv8SKEBKRYn/Kzsz+mrAaZ7X7jLGbv7+M1YpHHWyAq+BDsAN2wR7YBwNwA3wOboICDMFt0IAz8A34FtwD34H74AfwAPwIHoKfwCPwM3gMfgFPwG/gd/AU/AFeZhcU7bKLz/wnxarLf6k4uhYZEpbWhRUB2V5CrZEw1hXWXeHtTMi5qqWxyIQnhRp6gTWJGi7HeieUdMu1r7r2q+U9vor9OK5c01mQZ02YPwuFK3yAPGdV1Tx/Dbjt5r0+H/AfJlZ+0GbojV8YIi8qRnhTqa3Xyx9dk5CywiZaLYdaSxKVN4LNXLDrZbCA8va0paWkqBjRTtTcEvfnl1i2VAsPXOGNfIlzVUvliiqbOnRNV0QcLxp9hAyGJjpbmOHYFQbnF48Y/2eNJ+6aPT7SE+IZmVdCWT4mtZWolO9qs5VORUQ8SVvdtW570Kw3V/rNwb2VQR5m5yWPKcvPIh1qyUMjVDSilIeNxt3Gr9JBv3k29E4qJlOZn6Ym4mVD0ais0TIly1uP/f7G057fedT2olAy96m9v7T+dfYT/BUjqw==";
	/**
	 * Static accessor for the shared helper, so every caller gets the same object.
	 */
	public static IDebuggerHelper get$DebuggerHelper() {
		return debuggerHelper;
	}

}
