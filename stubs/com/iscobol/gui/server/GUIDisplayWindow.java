// Part of the stand-in for the runtime's windows (com.iscobol.gui.server): a display window
// (STANDARD, FLOATING, INDEPENDENT, sub-window or tool bar) as a Swing frame or dialog whose
// content places the controls by cells.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class GUIDisplayWindow extends BaseGUIControl {
	protected final String type;
	protected NumericVar parentHandle;
	protected Object controlFont, layoutManager, minSize, minLines;
	protected boolean resizable = true, modal;
	protected Window frame;
	protected JPanel content;
	protected GUIDisplayWindow owner;
	/** the controls shown in this window */
	final java.util.List<BaseGUIControl> shown = new java.util.ArrayList<>();

	public GUIDisplayWindow(String type) {
		this.type = type == null ? "STANDARD" : type.toUpperCase();
		this.window = this;
	}

	public GUIDisplayWindow(String type, NumericVar parentHandle) {
		this(type);
		this.parentHandle = parentHandle;
	}

	public Window frame() {
		return frame;
	}

	public JPanel content() {
		return content;
	}

	public String type() {
		return type;
	}

	// ---- window properties

	public GUIDisplayWindow setGraphical(boolean b) {
		return this;
	}

	public GUIDisplayWindow setBackLow(boolean b) {
		return this;
	}

	public GUIDisplayWindow setTitlePosition(int p) {
		return this;
	}

	public GUIDisplayWindow setControlFont(Object f) {
		controlFont = f;
		return this;
	}

	public GUIDisplayWindow setResizable(boolean b) {
		resizable = b;
		return this;
	}

	public GUIDisplayWindow setMinSize(Object v) {
		minSize = v;
		return this;
	}

	public GUIDisplayWindow setMinLines(Object v) {
		minLines = v;
		return this;
	}

	public GUIDisplayWindow setLayoutManager(Object v) {
		layoutManager = v;
		return this;
	}

	public GUIDisplayWindow setCellHeight(Object v) {
		return this;
	}

	public GUIDisplayWindow setCellWidth(Object v) {
		return this;
	}

	public GUIDisplayWindow setModal(boolean b) {
		modal = b;
		return this;
	}

	public GUIDisplayWindow setPopupMenu(Object v) {
		return (GUIDisplayWindow) setProp("POPUP-MENU", v);
	}

	public GUIDisplayWindow setUserGray(boolean b) {
		return this;
	}

	public GUIDisplayWindow setUserWhite(boolean b) {
		return this;
	}

	public GUIDisplayWindow setWindowProperty(String p, Object v) {
		return (GUIDisplayWindow) setProp(p, v);
	}

	public GUIDisplayWindow setWithSystemMenu(boolean b) {
		return this;
	}

	public GUIDisplayWindow check() {
		return this;
	}

	@Override
	public GUIDisplayWindow setSize(Object lines, Object size) {
		super.setSize(lines, size);
		return this;
	}

	@Override
	public GUIDisplayWindow setAtColumn(Object v) {
		super.setAtColumn(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setAtLine(Object v) {
		super.setAtLine(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setTitle(Object v) {
		super.setTitle(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setHandle(CobolVar v) {
		super.setHandle(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setColor(Object v) {
		super.setColor(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setColorBackRGB(Object v) {
		super.setColorBackRGB(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setFont(Object v) {
		super.setFont(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setLines(Object v) {
		super.setLines(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setLinesInCell(boolean v) {
		super.setLinesInCell(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setSizes(Object v) {
		super.setSizes(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setSizesInCell(boolean v) {
		super.setSizesInCell(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setVisible(Object v) {
		super.setVisible(v);
		return this;
	}

	@Override
	public GUIDisplayWindow setEventProc(Object program, int start, int end, CobolVar eventStatus) {
		super.setEventProc(program, start, end, eventStatus);
		return this;
	}

	/** The controls shown in this window, in the order they were displayed. */
	public java.util.List<BaseGUIControl> shownControls() {
		return new java.util.ArrayList<>(shown);
	}

	// ---- creation

	/** Makes and shows the window, which becomes the current window of this thread. */
	@Override
	public GUIDisplayWindow endDisplay() {
		owner = parentHandle != null && parentHandle.getId() instanceof GUIDisplayWindow
				? (GUIDisplayWindow) parentHandle.getId()
				: CobolGUIEnvironment.currentWindow();
		edt(this::build);
		if (handleVar != null)
			handleVar.setId(this);
		CobolGUIEnvironment.setCurrent(this);
		return this;
	}

	protected void build() {
		content = new JPanel(null);
		int w = size == null ? 80 * CELL_W : width(0);
		int h = lines == null ? 25 * CELL_H : height(0);
		content.setPreferredSize(new Dimension(w, h));
		String t = str(title);
		boolean dialog = (type.equals("FLOATING") || modal) && owner != null && owner.frame != null;
		if (dialog) {
			JDialog d = new JDialog(owner.frame, t);
			d.setModal(false);
			d.setContentPane(content);
			d.setResizable(resizable);
			d.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			frame = d;
		} else {
			JFrame f = new JFrame(t);
			f.setContentPane(content);
			f.setResizable(resizable);
			f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			frame = f;
		}
		if (name != null)
			frame.setName(name);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (eventProgram != null)
					postEvent(CobolGUIEnvironment.MSG_CLOSE, 0, 0, true);
				else
					postException(27);
			}
		});
		frame.pack();
		frame.setLocationByPlatform(true);
		frame.setVisible(bool(visible, true));
	}

	@Override
	protected JComponent create() {
		return null;
	}

	@Override
	public GUIDisplayWindow modifyTitle(Object t) {
		title = t;
		return this;
	}

	@Override
	public BaseGUIControl endModify() {
		edt(() -> {
			if (frame instanceof JFrame)
				((JFrame) frame).setTitle(str(title));
			else if (frame instanceof JDialog)
				((JDialog) frame).setTitle(str(title));
			if (frame != null && visible != null)
				frame.setVisible(bool(visible, true));
		});
		return this;
	}

	@Override
	void remove() {
		edt(() -> {
			if (frame != null)
				frame.dispose();
		});
		frame = null;
		if (CobolGUIEnvironment.currentWindow() == this)
			CobolGUIEnvironment.setCurrent(owner);
	}

	@Override
	protected Object inquire(String p) {
		if (p.equals("TITLE"))
			return str(title);
		return super.inquire(p);
	}

	/** Shows the data of every control in the window again. */
	void refreshAll() {
		for (BaseGUIControl b : new java.util.ArrayList<>(shown))
			if (b.component != null)
				b.toScreen();
	}

	public CobolVar eventStatusItem() {
		return eventStatus;
	}
}
