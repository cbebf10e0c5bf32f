// Stand-in for the runtime class com.iscobol.gui.server.BaseGUIControl: a control of a screen
// (or the screen itself), declared with its properties and shown as a Swing component named
// after the COBOL control. Subclasses make the component and move data to and from it.
package com.iscobol.gui.server;

import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BaseGUIControl {
	public static final int CELL_W = 9;
	public static final int CELL_H = 22;

	protected String name;
	protected BaseGUIControl parent;
	protected final List<BaseGUIControl> children = new ArrayList<>();
	protected final Map<String, List<Object>> props = new LinkedHashMap<>();
	protected final Set<String> styles = new HashSet<>();
	protected Object line, col, lines, size, title, enabled, visible, font, id, helpId;
	protected boolean sizesInPixel, linesInPixel;
	/** whether CELLS or PIXELS was given: a bitmap push button's LINES and SIZE are pixels unless CELLS is */
	protected boolean sizesUnitGiven, linesUnitGiven;
	/** COL + n and LINE + n: placed after the control declared before this one */
	protected Object colPlus, linePlus;
	protected BaseGUIControl prev;
	protected CobolVar using;
	/** whether using is the copy kept by MODIFY ... VALUE on a control with no USING item */
	protected boolean usingCopied;
	protected Object colorFore, colorBack;
	protected Object eventProgram;
	protected int eventStart, eventEnd;
	protected CobolVar eventStatus;
	protected NumericVar handleVar;
	protected JComponent component;
	protected GUIDisplayWindow window;
	protected BlockingQueue<CobolRecordAccept> queue;

	public BaseGUIControl() {
		queue = CobolGUIEnvironment.queue();
	}

	public BaseGUIControl(String name, BaseGUIControl parent) {
		this();
		this.name = name;
		this.parent = parent;
		if (parent != null) {
			if (!parent.children.isEmpty())
				prev = parent.children.get(parent.children.size() - 1);
			parent.children.add(this);
		}
	}

	// ---- runs Swing work on the event thread

	public static void edt(Runnable r) {
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			try {
				SwingUtilities.invokeAndWait(r);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
	}

	/**
	 * Runs r when the key ("ctrl F", "ENTER", "F1", ...) is pressed on c, under the input map's
	 * condition (JComponent.WHEN_...); the action is named after the key.
	 */
	static void bindKey(JComponent c, int condition, String key, Runnable r) {
		c.getInputMap(condition).put(javax.swing.KeyStroke.getKeyStroke(key), key);
		c.getActionMap().put(key, new javax.swing.AbstractAction() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				r.run();
			}
		});
	}

	// ---- values of properties (literals, items or Java values)

	public static String str(Object o) {
		if (o == null)
			return "";
		if (o instanceof NumericVar)
			return ((NumericVar) o).shown();
		String s = o.toString();
		int e = s.length();
		while (e > 0 && (s.charAt(e - 1) == ' ' || s.charAt(e - 1) == 0))
			e--;
		return s.substring(0, e);
	}

	public static int num(Object o) {
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number) o).intValue();
		if (o instanceof CobolVar)
			return ((CobolVar) o).toint();
		if (o instanceof Boolean)
			return (Boolean) o ? 1 : 0;
		try {
			return (int) Double.parseDouble(o.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static double dbl(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof CobolVar)
			return ((CobolVar) o).bigDecimal().doubleValue();
		return num(o);
	}

	public static boolean bool(Object o, boolean def) {
		if (o == null)
			return def;
		if (o instanceof Boolean)
			return (Boolean) o;
		return num(o) != 0;
	}

	public String getName() {
		return name;
	}

	public Object prop(String p) {
		List<Object> l = props.get(p.toUpperCase(Locale.ROOT));
		return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
	}

	public List<Object> propList(String p) {
		List<Object> l = props.get(p.toUpperCase(Locale.ROOT));
		return l == null ? new ArrayList<>() : l;
	}

	public boolean hasStyle(String s) {
		return styles.contains(s.toUpperCase(Locale.ROOT));
	}

	public int exceptionValue() {
		return num(prop("EXCEPTION-VALUE"));
	}

	public List<BaseGUIControl> getChildren() {
		return children;
	}

	public JComponent getComponent() {
		return component;
	}

	public GUIDisplayWindow getWindow() {
		return window;
	}

	// ---- declaration

	public BaseGUIControl setStyle(String s) {
		styles.add(s.toUpperCase(Locale.ROOT));
		return this;
	}

	public BaseGUIControl setProp(String p, Object v) {
		props.computeIfAbsent(p.toUpperCase(Locale.ROOT), k -> new ArrayList<>()).add(v);
		return this;
	}

	public BaseGUIControl setPrompt(boolean b) {
		return this;
	}

	/** setOperationTime("DISPLAY"): the values of the items given as properties are taken when it is displayed */
	protected boolean takeAtDisplay;

	public BaseGUIControl setOperationTime(Object o) {
		takeAtDisplay = "DISPLAY".equalsIgnoreCase(str(o));
		return this;
	}

	/** A copy of an item's value (later moves to the item leave it alone), else the value itself. */
	private static Object taken(Object v) {
		return v instanceof CobolVar ? ((CobolVar) v).byVal() : v;
	}

	/** Takes the values of the items given as properties, in place of the items. */
	private void takeValues() {
		takeAtDisplay = false;
		line = taken(line);
		col = taken(col);
		size = taken(size);
		lines = taken(lines);
		title = taken(title);
		for (List<Object> l : props.values())
			l.replaceAll(BaseGUIControl::taken);
	}

	public BaseGUIControl setAtLine(Object v) {
		line = v;
		return this;
	}

	public BaseGUIControl setAtLineInCell(Object v) {
		return setAtLine(v);
	}

	public BaseGUIControl setAtColumn(Object v) {
		col = v;
		return this;
	}

	public BaseGUIControl setSizes(Object v) {
		size = v;
		return this;
	}

	/** SIZE and LINES together: (lines, size). */
	public BaseGUIControl setSize(Object lines, Object size) {
		this.lines = lines;
		this.size = size;
		return this;
	}

	public BaseGUIControl setLines(Object v) {
		lines = v;
		return this;
	}

	public BaseGUIControl setSizesInCell(boolean b) {
		sizesUnitGiven = true;
		sizesInPixel = !b;
		return this;
	}

	public BaseGUIControl setSizesInPixel(boolean b) {
		sizesUnitGiven = true;
		sizesInPixel = b;
		return this;
	}

	public BaseGUIControl setLinesInCell(boolean b) {
		linesUnitGiven = true;
		linesInPixel = !b;
		return this;
	}

	public BaseGUIControl setLinesInPixel(boolean b) {
		linesUnitGiven = true;
		linesInPixel = b;
		return this;
	}

	public BaseGUIControl setTitle(Object t) {
		if (t instanceof NumericVar && hasStyle("BITMAP"))
			return setProp("BITMAP-HANDLE", t); // a BITMAP control's handle given as its title
		title = t;
		return this;
	}

	public BaseGUIControl setUsing(CobolVar v, String table) {
		using = v;
		return this;
	}

	public BaseGUIControl setFrom(CobolVar v) {
		if (using == null)
			using = v;
		return this;
	}

	public BaseGUIControl setEnabled(Object v) {
		enabled = v;
		return this;
	}

	public BaseGUIControl setVisible(Object v) {
		visible = v;
		return this;
	}

	public BaseGUIControl setId(Object v) {
		id = v;
		return this;
	}

	public BaseGUIControl setHelpId(Object v) {
		helpId = v;
		return this;
	}

	public BaseGUIControl setFont(Object v) {
		font = v;
		return this;
	}

	public BaseGUIControl setColor(Object v) {
		return setProp("COLOR", v);
	}

	public BaseGUIControl setColorForeground(Object v) {
		return setProp("FOREGROUND-COLOR", v);
	}

	public BaseGUIControl setColorBackground(Object v) {
		return setProp("BACKGROUND-COLOR", v);
	}

	public BaseGUIControl setColorForeRGB(Object v) {
		colorFore = v;
		return this;
	}

	public BaseGUIControl setColorBackRGB(Object v) {
		colorBack = v;
		return this;
	}

	public BaseGUIControl setLowlight(Object v) {
		return bool(v, true) ? setStyle("LOWLIGHT") : this;
	}

	public BaseGUIControl setHighlight(Object v) {
		return bool(v, true) ? setStyle("HIGHLIGHT") : this;
	}

	public BaseGUIControl setReverse(Object v) {
		return bool(v, true) ? setStyle("REVERSE") : this;
	}

	public BaseGUIControl setUnderline(Object v) {
		return bool(v, true) ? setStyle("UNDERLINE") : this;
	}

	public BaseGUIControl setTitlePosition(Object v) {
		return this;
	}

	public BaseGUIControl setHandle(CobolVar v) {
		handleVar = (NumericVar) v;
		return this;
	}

	public BaseGUIControl setEventProc(Object program, int start, int end, CobolVar eventStatus) {
		eventProgram = program;
		eventStart = start;
		eventEnd = end;
		this.eventStatus = eventStatus;
		return this;
	}

	public BaseGUIControl setBeforeProc(Object program, int start, int end) {
		beforeProgram = program;
		beforeStart = start;
		beforeEnd = end;
		return this;
	}

	protected Object beforeProgram;
	protected int beforeStart, beforeEnd;

	/** The before procedure of this control, else of the screen it lies in. */
	BaseGUIControl beforeOwner() {
		for (BaseGUIControl c = this; c != null; c = c.parent)
			if (c.beforeProgram != null)
				return c;
		return null;
	}

	/**
	 * Runs the before procedure (on the program's thread, in the accept) when the control gets the
	 * focus, and the after procedure, with the entered data in the item, when it loses it.
	 */
	void watchFocus() {
		if (beforeOwner() != null || afterOwner() != null)
			component.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					CobolRecordAccept r = new CobolRecordAccept(0, BaseGUIControl.this);
					r.before = beforeOwner();
					if (r.before != null)
						post(r);
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					CobolRecordAccept r = new CobolRecordAccept(0, BaseGUIControl.this);
					r.after = afterOwner();
					if (r.after != null && component != null) {
						collect();
						post(r);
					}
				}
			});
	}

	// ---- colours: a colour number is -RGB, or a palette index 1-16 (COLOR: foreground + 32 x background)

	private static final int[] PALETTE = { 0x000000, 0x000080, 0x008000, 0x008080, 0x800000, 0x800080, 0x808000,
			0xC0C0C0, 0x808080, 0x0000FF, 0x00FF00, 0x00FFFF, 0xFF0000, 0xFF00FF, 0xFFFF00, 0xFFFFFF };

	/** The colour of a colour number, or null for 0 (none). */
	public static Color colorOf(Object v) {
		long n = v instanceof CobolVar ? ((CobolVar) v).tolong() : (long) dbl(v);
		if (n < 0)
			return new Color((int) (-n & 0xFFFFFF));
		return n >= 1 && n <= 16 ? new Color(PALETTE[(int) n - 1]) : null;
	}

	/** An RGB property (…-COLOR-RGB), or null when not set. */
	public Color rgb(String p) {
		Object v = prop(p);
		return v == null ? null : new Color(num(v) & 0xFFFFFF);
	}

	/** COLOR, FOREGROUND-COLOR and BACKGROUND-COLOR on the component. */
	protected void applyColors(JComponent c) {
		Object col = prop("COLOR");
		Color fg = col == null ? null : colorOf(num(col) & 31);
		Color bg = col == null ? null : colorOf((num(col) >> 5) & 31);
		if (prop("FOREGROUND-COLOR") != null)
			fg = colorOf(prop("FOREGROUND-COLOR"));
		if (prop("BACKGROUND-COLOR") != null)
			bg = colorOf(prop("BACKGROUND-COLOR"));
		if (fg != null)
			c.setForeground(hasStyle("LOWLIGHT") ? fg.darker() : fg);
		if (bg != null) {
			c.setBackground(bg);
			c.setOpaque(true);
		}
	}

	public BaseGUIControl setAfterProc(Object program, int start, int end) {
		afterProgram = program;
		afterStart = start;
		afterEnd = end;
		return this;
	}

	protected Object afterProgram;
	protected int afterStart, afterEnd;

	/** The after procedure of this control, else of the screen it lies in. */
	BaseGUIControl afterOwner() {
		for (BaseGUIControl c = this; c != null; c = c.parent)
			if (c.afterProgram != null)
				return c;
		return null;
	}

	/** COL + n: n columns past the end of the control declared before. */
	public BaseGUIControl addColumn(Object v) {
		colPlus = v;
		return this;
	}

	/** LINE + n: n lines below the control declared before. */
	public BaseGUIControl addLine(Object v) {
		linePlus = v;
		return this;
	}

	public BaseGUIControl endDeclaration() {
		return this;
	}

	/** An occurrence of a control declared with OCCURS: the control itself here. */
	public BaseGUIControl at(int... idx) {
		return this;
	}

	public BaseGUIControl atYX(int i) {
		return this;
	}

	public BaseGUIControl endDisplay() {
		return this;
	}

	// ---- placement in pixels

	/** The column in cells (1-based). */
	public double colCells() {
		if (colPlus != null && prev != null)
			return prev.colCells() + prev.sizeCells() - 1 + dbl(colPlus);
		return col == null ? 1 : dbl(col);
	}

	/** The line in cells (1-based); with none, the line of the control declared before. */
	public double lineCells() {
		if (linePlus != null && prev != null)
			return prev.lineCells() + dbl(linePlus);
		if (line == null && (col != null || colPlus != null) && prev != null)
			return prev.lineCells();
		return line == null ? 1 : dbl(line);
	}

	/** The width in cells. */
	public double sizeCells() {
		if (size != null)
			return sizesInPixel || !sizesUnitGiven && bitmapSizes() ? dbl(size) / CELL_W : dbl(size);
		return component == null ? 1 : Math.ceil(component.getPreferredSize().width / (double) CELL_W);
	}

	/** Whether SIZE and LINES with no unit are pixels: a BITMAP control or a push button with a bitmap. */
	private boolean bitmapSizes() {
		return hasStyle("BITMAP") || this instanceof GUIPushButton && prop("BITMAP-HANDLE") != null;
	}

	public int x() {
		return (int) Math.round((colCells() - 1) * cell()[0]) + GUITab.offset(this).x;
	}

	public int y() {
		return (int) Math.round((lineCells() - 1) * cell()[1]) + GUITab.offset(this).y;
	}

	public int width(int def) {
		if (size == null)
			return def;
		return (int) Math.round(sizesInPixel || !sizesUnitGiven && bitmapSizes() ? dbl(size) : dbl(size) * cell()[0]);
	}

	public int height(int def) {
		if (lines == null)
			return def;
		return (int) Math.round(linesInPixel || !linesUnitGiven && bitmapSizes() ? dbl(lines) : dbl(lines) * cell()[1]);
	}

	/** The width and height in pixels of a cell of the control's window (CELL-WIDTH, CELL-HEIGHT). */
	protected int[] cell() {
		return window != null ? window.cellSize() : new int[] { CELL_W, CELL_H };
	}

	// ---- the Swing side; subclasses make the component and move data

	/** Makes the component (on the event thread); null for controls that have none. */
	protected JComponent create() {
		return null;
	}

	/** Shows the current data (USING/TITLE/properties bound to items) in the component. */
	protected void toScreen() {
		if (component == null)
			return;
		component.setEnabled(bool(enabled, true));
		component.setVisible(bool(visible, true) && GUITab.onShownPage(this));
		if (font instanceof Font)
			component.setFont((Font) font);
		else if (font instanceof NumericVar && ((NumericVar) font).getId() instanceof Font)
			component.setFont((Font) ((NumericVar) font).getId());
		if (colorFore != null)
			component.setForeground(new Color(num(colorFore)));
		if (colorBack != null) {
			component.setBackground(new Color(num(colorBack)));
			component.setOpaque(true);
		}
	}

	/** Moves what the user entered into the USING item. */
	protected void fromScreen() {
	}

	/** Places this control (and its children) in a window's content. */
	void displayIn(GUIDisplayWindow w) {
		window = w;
		if (handleVar != null)
			handleVar.setId(this);
		if (component == null)
			component = create();
		if (component != null) {
			if (name != null)
				component.setName(name);
			if (takeAtDisplay)
				takeValues();
			// a control shown before in another (maybe closed) window moves into this one
			if (component.getParent() == null || !SwingUtilities.isDescendingFrom(component, w.content())) {
				if (component.getParent() == null)
					watchFocus();
				int at = 0; // behind the others, and above those behind that came before (a frame on a tab's page)
				if (behind()) {
					component.putClientProperty("behind", true);
					for (java.awt.Component k : w.content().getComponents())
						at += k instanceof JComponent && ((JComponent) k).getClientProperty("behind") != null ? 0 : 1;
				}
				w.content().add(component, at);
				w.shown.add(this);
			}
			toScreen();
			java.awt.Dimension d = component.getPreferredSize();
			component.setBounds(x(), y(), width(d.width), height(Math.max(d.height, CELL_H)));
			if (prop("DRAG-MODE") != null)
				DragDrop.install(this);
		}
		for (BaseGUIControl c : children)
			c.displayIn(w);
	}

	/** Whether the control is drawn behind the others (frames). */
	boolean behind() {
		return false;
	}

	/** Collects entered data from this control and its children. */
	void collect() {
		if (component != null)
			fromScreen();
		for (BaseGUIControl c : children)
			c.collect();
	}

	/** Refreshes the component from the data. */
	void refresh() {
		if (component != null)
			toScreen();
		for (BaseGUIControl c : children)
			c.refresh();
	}

	void remove() {
		for (BaseGUIControl c : children)
			c.remove();
		if (component != null && component.getParent() != null) {
			java.awt.Container p = component.getParent();
			p.remove(component);
			p.repaint();
		}
		if (window != null)
			window.shown.remove(this);
		component = null;
		if (handleVar != null)
			ObjectVar.free(handleVar.tolong());
	}

	/** Hands an accept-ending event to the accept waiting on this control's thread. */
	protected void post(CobolRecordAccept r) {
		if (r.control == null)
			r.control = this;
		if (r.window == null)
			r.window = window;
		queue.offer(r);
	}

	/** The Enter key: a normal end of the accept. */
	protected void postEnter() {
		CobolRecordAccept r = new CobolRecordAccept(GUITerminalAccept.ENTER, this);
		r.normalEnd = true;
		post(r);
	}

	/** A push of an exception value (button, key). */
	protected void postException(int value) {
		post(new CobolRecordAccept(value, this));
	}

	/** An event for this control's event procedure (or its window's). */
	protected void postEvent(int type, int data1, long data2, boolean terminates) {
		CobolRecordAccept r = CobolRecordAccept.event(type, this, window, terminates);
		r.eventData1 = data1;
		r.eventData2 = data2;
		post(r);
	}

	public BaseGUIControl findControl(String n) {
		if (n.equalsIgnoreCase(name))
			return this;
		for (BaseGUIControl c : children) {
			BaseGUIControl f = c.findControl(n);
			if (f != null)
				return f;
		}
		return null;
	}

	// ---- MODIFY and INQUIRE

	public BaseGUIControl modifyTitle(Object t) {
		title = t;
		return this;
	}

	public BaseGUIControl modifyEnabled(Object v) {
		enabled = v;
		return this;
	}

	public BaseGUIControl modifyVisible(Object v) {
		visible = v;
		return this;
	}

	/**
	 * MODIFY ... VALUE item: the control shows the item's value, which goes to its own USING item
	 * (the control stays bound to that); a control with none keeps a copy of each new value.
	 */
	public BaseGUIControl modifyUsing(CobolVar v, String table) {
		if (using != null && !usingCopied)
			using.moveFrom(v);
		else {
			using = v.byVal();
			usingCopied = true;
		}
		return this;
	}

	public BaseGUIControl modifyFrom(CobolVar v) {
		return modifyUsing(v, null);
	}

	public BaseGUIControl modifyAtColumn(Object v) {
		col = v;
		return this;
	}

	public BaseGUIControl modifyAtLine(Object v) {
		line = v;
		return this;
	}

	public BaseGUIControl modifySizes(Object a, Object b, Object c) {
		size = a;
		return this;
	}

	public BaseGUIControl modifyFont(Object v) {
		font = v;
		return this;
	}

	public BaseGUIControl modifyColorForeground(Object v) {
		return setProp("FOREGROUND-COLOR", v);
	}

	public BaseGUIControl modifyColorBackground(Object v) {
		return setProp("BACKGROUND-COLOR", v);
	}

	public BaseGUIControl modifyProp(String p, Object v) {
		props.remove(p.toUpperCase(Locale.ROOT));
		return setProp(p, v);
	}

	/** MODIFY ... property GIVING result. */
	public BaseGUIControl modifyPropGiving(String p, Object v) {
		return modifyProp(p, v);
	}

	/** MODIFY ... property, with the accept's CRT-STATUS, SCREEN-CONTROL and EVENT-STATUS. */
	/** MODIFY ... ACTION: 1 cut, 2 copy, 3 paste on an entry field; other properties as modifyProp. */
	public BaseGUIControl modifyProp(CobolVar crt, CobolVar sc, CobolVar es, Object x, String p, Object v) {
		if (!p.equalsIgnoreCase("ACTION") || !(this instanceof GUIEntryField))
			return modifyProp(p, v);
		javax.swing.text.JTextComponent t = ((GUIEntryField) this).text();
		int a = num(v);
		edt(() -> {
			if (t == null)
				return;
			if (a == 1)
				t.cut();
			else if (a == 2)
				t.copy();
			else if (a == 3)
				t.paste();
		});
		return this;
	}

	/** Told on the program's thread once an event of this control has been through its procedure. */
	protected void eventDone(CobolRecordAccept r) {
	}

	public BaseGUIControl modifyAction(Object v) {
		return this;
	}

	public BaseGUIControl modifyMassUpdate(Object v) {
		return this;
	}

	public BaseGUIControl modifyWindowProperty(String p, Object v) {
		return modifyProp(p, v);
	}

	/** Applies the modifications to the component. */
	public BaseGUIControl endModify() {
		edt(() -> {
			if (component != null) {
				toScreen();
				java.awt.Dimension d = component.getPreferredSize();
				component.setBounds(x(), y(), width(d.width), height(Math.max(d.height, CELL_H)));
				component.repaint();
			}
		});
		return this;
	}

	/** INQUIRE ... property IN item. */
	public BaseGUIControl getProp(String p, CobolVar dest) {
		Object v = inquire(p.toUpperCase(Locale.ROOT));
		if (v != null)
			dest.set(v);
		return this;
	}

	protected Object inquire(String p) {
		if (p.equals("VALUE") && using != null)
			return using;
		if (p.equals("TITLE"))
			return str(title);
		return prop(p);
	}

	public BaseGUIControl getUsing(CobolVar dest, String table) {
		edt(this::collectSelf);
		if (using != null)
			dest.moveFrom(using);
		else if (inquire("VALUE") != null)
			dest.set(inquire("VALUE"));
		return this;
	}

	private void collectSelf() {
		if (component != null)
			fromScreen();
	}

	public BaseGUIControl getAtColumn(CobolVar dest) {
		dest.set(col instanceof CobolVar ? col : (long) dbl(col));
		return this;
	}

	public BaseGUIControl endInquire() {
		return this;
	}

	// ---- W$PALETTE reads and changes the palette

	/** The colour of a palette number 1-16, or null. */
	public static Color paletteColor(int n) {
		return n >= 1 && n <= PALETTE.length ? new Color(PALETTE[n - 1]) : null;
	}

	/** Gives a palette number 1-16 another colour; false for another number. */
	public static boolean setPaletteColor(int n, Color c) {
		if (n < 1 || n > PALETTE.length)
			return false;
		PALETTE[n - 1] = c.getRGB() & 0xFFFFFF;
		return true;
	}
}
