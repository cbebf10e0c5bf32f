// Part of the stand-in for the runtime's windows (com.iscobol.gui.server): a display window
// (STANDARD, FLOATING, INDEPENDENT, MDI parent and child, NOTIFICATION, sub-window or tool bar)
// as a Swing frame, dialog, internal frame or corner window whose content places the controls
// by cells; tool bars go above the content, a menu bar (W$MENU) on the frame.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.RootPaneContainer;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class GUIDisplayWindow extends BaseGUIControl {
	protected final String type;
	protected NumericVar parentHandle;
	protected Object controlFont, layoutManager, minSize, minLines;
	protected boolean resizable = true, modal;
	protected Window frame;
	protected JPanel content;
	protected GUIDisplayWindow owner;
	/** an MDI child's frame inside its parent's desktop */
	protected JInternalFrame inner;
	/** an MDI parent's desktop */
	protected JDesktopPane desktop;
	/** the place of the tool bars, above the content */
	protected JPanel bars;
	protected boolean massUpdate;
	/** the line of the last DISPLAY of text in this window */
	double displayLine = 1;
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
		cellHeight = v;
		return this;
	}

	public GUIDisplayWindow setCellWidth(Object v) {
		cellWidth = v;
		return this;
	}

	/** CELL-WIDTH and CELL-HEIGHT given to the window, in pixels */
	protected Object cellWidth, cellHeight;

	/** The size of this window's cells in pixels: width and height. */
	public int[] cellSize() {
		return new int[] { cellWidth == null ? CELL_W : num(cellWidth), cellHeight == null ? CELL_H : num(cellHeight) };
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
		Gradient.install(this, content);
		int w = size == null ? 80 * CELL_W : width(0);
		int h = lines == null ? 25 * CELL_H : height(0);
		content.setPreferredSize(new Dimension(w, h));
		applyLayout();
		GUIHelp.install(this);
		if (colorBack != null)
			content.setBackground(new Color(num(colorBack)));
		JPanel root = new JPanel(new BorderLayout());
		bars = new JPanel();
		bars.setLayout(new BoxLayout(bars, BoxLayout.Y_AXIS));
		root.add(bars, BorderLayout.NORTH);
		root.add(content, BorderLayout.CENTER);
		if (type.equals("MDI-PARENT")) {
			desktop = new JDesktopPane();
			content.setLayout(new BorderLayout());
			content.add(desktop);
		}
		String t = str(title);
		if (type.equals("MDI-CHILD") && owner != null && owner.desktop != null) {
			buildChild(root, t);
			return;
		}
		boolean dialog = (type.equals("FLOATING") || modal) && owner != null && owner.frame != null;
		if (type.equals("NOTIFICATION")) {
			JWindow n = new JWindow(owner != null ? owner.frame : null);
			n.setContentPane(root);
			n.setFocusableWindowState(false);
			frame = n;
		} else if (dialog) {
			JDialog d = new JDialog(owner.frame, t);
			d.setModal(false);
			d.setContentPane(root);
			d.setResizable(resizable);
			d.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			frame = d;
		} else {
			JFrame f = new JFrame(t);
			f.setContentPane(root);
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
		bindKeys();
		bindEnter();
		content.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				popup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				popup(e);
			}
		});
		frame.pack();
		if (minSize != null || minLines != null)
			frame.setMinimumSize(new Dimension(
					minSize == null ? 0 : frame.getWidth() - w + num(minSize) * CELL_W,
					minLines == null ? 0 : frame.getHeight() - h + num(minLines) * CELL_H));
		if (type.equals("NOTIFICATION"))
			placeInCorner();
		else
			frame.setLocationByPlatform(true);
		frame.setVisible(bool(visible, true));
	}

	/** An MDI child: an internal frame of the parent's desktop, whose activation and closing are events. */
	private void buildChild(JPanel root, String t) {
		inner = new JInternalFrame(t, resizable, true, true, true);
		inner.setContentPane(root);
		inner.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		if (name != null)
			inner.setName(name);
		inner.pack();
		inner.setLocation(x(), y());
		owner.desktop.add(inner);
		inner.setVisible(bool(visible, true));
		try {
			inner.setSelected(true);
		} catch (java.beans.PropertyVetoException e) {
			// stays unselected
		}
		inner.addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {
				postEvent(6, 0, 0, true);
			}

			@Override
			public void internalFrameClosing(InternalFrameEvent e) {
				postEvent(CobolGUIEnvironment.CMD_CLOSE, 0, 0, true);
			}
		});
	}

	/** A notification goes to the corner of the screen that NOTIF-V-POSITION and NOTIF-H-POSITION name,
	 * and closes by itself after NOTIF-TIMEOUT hundredths of a second. */
	private void placeInCorner() {
		Rectangle s = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		boolean bottom = str(prop("NOTIF-V-POSITION")).equalsIgnoreCase("BOTTOM");
		boolean left = str(prop("NOTIF-H-POSITION")).equalsIgnoreCase("LEFT");
		frame.setLocation(left ? s.x : s.x + s.width - frame.getWidth(),
				bottom ? s.y + s.height - frame.getHeight() : s.y);
		int timeout = num(prop("NOTIF-TIMEOUT"));
		if (timeout > 0) {
			Timer tm = new Timer(timeout * 10, e -> remove());
			tm.setRepeats(false);
			tm.start();
		}
	}

	private void popup(MouseEvent e) {
		Object p = prop("POPUP-MENU");
		if (p instanceof NumericVar)
			p = ((NumericVar) p).getId();
		if (e.isPopupTrigger() && p instanceof GUIMenu)
			((GUIMenu) p).popup().show(content, e.getX(), e.getY());
	}

	/** The layout manager (a handle of one, or one) that moves the controls as the content is resized. */
	void applyLayout() {
		Object lm = layoutManager instanceof NumericVar ? ((NumericVar) layoutManager).getId() : layoutManager;
		if (lm instanceof LayoutCmp && ((LayoutCmp) lm).name.equals("LM-RESPONSIVE"))
			content.setLayout(new ResponsiveLayout(this, ((LayoutCmp) lm).params));
	}

	/** W$MENU: the menu bar of this window (null takes it away). */
	public void setMenuBar(JMenuBar m) {
		edt(() -> {
			RootPaneContainer r = frame instanceof RootPaneContainer ? (RootPaneContainer) frame : inner;
			if (r == null)
				return;
			r.getRootPane().setJMenuBar(m);
			r.getRootPane().revalidate();
			r.getRootPane().repaint();
		});
	}

	/** The menu bar of this window, or null. */
	public JMenuBar menuBar() {
		RootPaneContainer r = frame instanceof RootPaneContainer ? (RootPaneContainer) frame : inner;
		return r == null ? null : r.getRootPane().getJMenuBar();
	}

	/** W$CENTER-WINDOW: moves the window to the centre of the screen. */
	public void center() {
		edt(() -> {
			if (frame != null)
				frame.setLocationRelativeTo(null);
		});
	}

	/** Places a tool bar's panel above the content. */
	void addBar(JComponent bar) {
		edt(() -> {
			bars.add(bar);
			fit();
		});
	}

	void removeBar(JComponent bar) {
		edt(() -> {
			bars.remove(bar);
			fit();
		});
	}

	private void fit() {
		if (frame != null) {
			frame.pack();
			frame.validate();
		} else if (inner != null)
			inner.pack();
	}

	@Override
	protected JComponent create() {
		return null;
	}

	/**
	 * Function keys F1-F12 end the accept with their exception value (n, or the setting key.fn as
	 * "exception=N"); Escape with 27.
	 */
	private void bindKeys() {
		for (int n = 0; n <= 12; n++) {
			int f = n;
			bindKey(content, JComponent.WHEN_IN_FOCUSED_WINDOW, n == 0 ? "ESCAPE" : "F" + n, () -> {
						String v = com.iscobol.rts.Config.get("key.f" + f, "").trim().toLowerCase(java.util.Locale.ROOT);
						postException(f == 0 ? 27 : v.matches("exception=\\d+") ? Integer.parseInt(v.substring(10)) : f);
					});
		}
	}

	/** Enter, where the focused control has no use for it, ends the accept normally. */
	private void bindEnter() {
		bindKey(content, JComponent.WHEN_IN_FOCUSED_WINDOW, "ENTER", this::postEnter);
	}

	@Override
	public GUIDisplayWindow modifyTitle(Object t) {
		title = t;
		return this;
	}

	@Override
	public BaseGUIControl modifyMassUpdate(Object v) {
		massUpdate = bool(v, false);
		return this;
	}

	/** ACTION: 21 maximizes the window. */
	@Override
	public BaseGUIControl modifyAction(Object v) {
		if (num(v) == 21)
			edt(() -> {
				if (frame instanceof Frame)
					((Frame) frame).setExtendedState(Frame.MAXIMIZED_BOTH);
			});
		return this;
	}

	@Override
	public BaseGUIControl endModify() {
		edt(() -> {
			if (frame instanceof JFrame)
				((JFrame) frame).setTitle(str(title));
			else if (frame instanceof JDialog)
				((JDialog) frame).setTitle(str(title));
			else if (inner != null)
				inner.setTitle(str(title));
			if (frame != null && visible != null)
				frame.setVisible(bool(visible, true));
			if (!massUpdate && content != null) {
				content.revalidate();
				content.repaint();
			}
		});
		return this;
	}

	@Override
	void remove() {
		edt(() -> {
			if (frame != null)
				frame.dispose();
			if (inner != null)
				inner.dispose();
		});
		frame = null;
		inner = null;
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

	/** The characters of the character screen at a line from a column: what DISPLAY put there, else spaces. */
	public String screenText(int line, int col, int len) {
		char[] c = new char[Math.max(0, len)];
		java.util.Arrays.fill(c, ' ');
		for (BaseGUIControl b : new java.util.ArrayList<>(shown))
			if (b instanceof GUITerminalDisplay && (int) b.lineCells() == line) {
				String t = str(b.using);
				for (int i = 0, p = (int) b.colCells() - col; i < t.length(); i++, p++)
					if (p >= 0 && p < c.length)
						c[p] = t.charAt(i);
			}
		return new String(c);
	}

	public CobolVar eventStatusItem() {
		return eventStatus;
	}
}
