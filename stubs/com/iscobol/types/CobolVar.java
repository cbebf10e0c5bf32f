// Stand-in for the runtime class com.iscobol.types.CobolVar: a COBOL data item over shared byte
// memory. An item inside a record keeps its offset from the start of its 01 record, so items
// that overlay one another always see the same bytes.
package com.iscobol.types;

import java.math.BigDecimal;

public abstract class CobolVar implements Cloneable, com.iscobol.rts.CobValue, com.iscobol.rts.ICobolVar {
	protected byte[] mem;
	protected int off;
	protected int len;
	/** the record this item lies in, or null for a 01 item that owns its memory */
	protected CobolVar root;
	protected int relOff;
	protected String name;
	protected CobolVar initValue;
	protected int[] dims;
	protected int[] steps;
	/** REDEFINES: keeps the bytes of the item it redefines when the program starts */
	protected boolean redefines;

	protected CobolVar() {
	}

	/** Places the item: over a parent record (offset from the record's start) or over memory. */
	protected void place(Object memOrParent, int offset, int length, String name, CobolVar value, int[] dims,
			int[] steps) {
		if (memOrParent instanceof CobolVar) {
			CobolVar p = (CobolVar) memOrParent;
			this.root = p.root != null ? p.root : p;
			this.relOff = offset;
			this.redefines = p.redefines;
		} else {
			this.mem = memOrParent == null ? new byte[0] : (byte[]) memOrParent;
			this.off = offset;
		}
		this.len = length;
		this.name = name;
		this.initValue = value;
		this.dims = dims;
		this.steps = steps;
	}

	public byte[] getMemory() {
		return root != null ? root.getMemory() : mem;
	}

	public int getOffset() {
		return root != null ? root.getOffset() + relOff : off;
	}

	/** The offset of occurrence idx (1-based) of this item. */
	public int getOffset(int idx) {
		return getOffset() + (idx - 1) * step(0);
	}

	public int length() {
		return len;
	}

	public String getName() {
		return name;
	}

	protected int step(int d) {
		return steps != null && steps.length > d && steps[d] > 0 ? steps[d] : len;
	}

	/** The bytes of the item. */
	public byte[] getBytes() {
		byte[] b = new byte[len];
		byte[] m = getMemory();
		int o = getOffset();
		System.arraycopy(m, o, b, 0, Math.max(0, Math.min(len, m.length - o)));
		return b;
	}

	/** Copies raw bytes into the item, padding with spaces. */
	public void setBytes(byte[] src) {
		setBytes(src, (byte) ' ');
	}

	protected void setBytes(byte[] src, byte pad) {
		byte[] m = getMemory();
		int o = getOffset();
		int n = Math.min(src.length, len);
		System.arraycopy(src, 0, m, o, n);
		for (int i = n; i < len; i++)
			m[o + i] = pad;
		changed();
	}

	/** Tells the numeric items over this memory that it has been written. */
	public void changed() {
		Mem.changed(getMemory());
		// writing an occurrence of a dynamic table past its count makes the table that long
		if (dynOf != null && dynIdx > 0 && dynOf.dynCount != null && dynOf.dynCount.tolong() < dynIdx)
			dynOf.dynCount.set((long) dynIdx);
	}

	/** a field of a dynamic table: that table; an occurrence of it (at): its number */
	protected CobolVar dynOf;
	protected int dynIdx;

	/** The ANY LENGTH items declared in this group, in order (they keep memory of their own). */
	protected java.util.List<CobolVar> members;

	void addMember(CobolVar v) {
		if (members == null)
			members = new java.util.ArrayList<>();
		members.add(v);
	}

	public java.util.List<CobolVar> members() {
		return members == null ? java.util.Collections.emptyList() : members;
	}

	public CobolVar byRef() {
		return this;
	}

	/** A copy of the item with memory of its own. */
	public CobolVar byVal() {
		CobolVar c = copyAt(0);
		c.root = null;
		c.mem = getBytes();
		c.off = 0;
		c.dims = null;
		c.registerViews();
		return c;
	}

	public CobolVar copy() {
		return byVal();
	}

	protected void registerViews() {
	}

	protected CobolVar copyAt(int delta) {
		try {
			CobolVar c = (CobolVar) clone();
			if (c.root != null)
				c.relOff += delta;
			else
				c.off += delta;
			c.dims = null;
			c.registerViews();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The occurrence idx (1-based) of an OCCURS item. */
	public CobolVar at(int idx) {
		if (dynamic)
			grow(idx);
		CobolVar c = copyAt((idx - 1) * step(0));
		if (dynOf != null)
			c.dynIdx = idx;
		return c;
	}

	public CobolVar at(int... idx) {
		int delta = 0;
		for (int d = 0; d < idx.length; d++)
			delta += (idx[d] - 1) * step(d);
		return copyAt(delta);
	}

	public CobolVar atNC(int idx) {
		return at(idx);
	}

	/** Reference modification (start is 1-based). */
	public PicX sub(int start, int length) {
		PicX p = new PicX();
		p.len = length;
		p.name = name;
		if (root != null) {
			p.root = root;
			p.relOff = relOff + start - 1;
		} else {
			p.mem = mem;
			p.off = off + start - 1;
		}
		return p;
	}

	public PicX sub(int start) {
		return sub(start, len - start + 1);
	}

	/** Binds a linkage item to the caller's item or to a memory block. */
	public void link(Object o) {
		byte[] old = getMemory();
		if (o instanceof CobolVar) {
			CobolVar v = (CobolVar) o;
			root = null;
			mem = v.getMemory();
			off = v.getOffset();
			if (len == 0)
				len = v.length();
		} else if (o instanceof byte[]) {
			root = null;
			mem = (byte[]) o;
			off = 0;
			if (len == 0)
				len = mem.length;
		}
		Mem.relink(old, getMemory());
		refreshViews();
	}

	protected void refreshViews() {
		changed();
	}

	/** The item's content as text. */
	@Override
	public String toString() {
		byte[] m = getMemory();
		int o = getOffset();
		return Mem.str(m, o, Math.max(0, Math.min(len, m.length - o)));
	}

	/** The item's value as a decimal number (display digits for alphanumeric items). */
	public BigDecimal bigDecimal() {
		return NumParse.parse(toString());
	}

	public int toint() {
		return bigDecimal().intValue();
	}

	public long tolong() {
		return bigDecimal().longValue();
	}

	public double todouble() {
		return bigDecimal().doubleValue();
	}

	public float tofloat() {
		return bigDecimal().floatValue();
	}

	/** MOVE this TO dest. */
	public CobolVar moveTo(CobolVar dest) {
		dest.moveFrom(this);
		return dest;
	}

	/** MOVE src TO this. */
	public abstract void moveFrom(CobolVar src);

	public abstract void set(String s);

	public abstract void set(long v);

	public void set(int v) {
		set((long) v);
	}

	public void set(Object o) {
		if (o == null)
			return;
		if (o instanceof CobolVar)
			moveFrom((CobolVar) o);
		else if (o instanceof CobolNum)
			moveFrom(NumericVar.valueOf(((CobolNum) o).bigDecimalValue()));
		else if (o instanceof BigDecimal)
			moveFrom(NumericVar.valueOf((BigDecimal) o));
		else if (o instanceof Double || o instanceof Float)
			moveFrom(NumericVar.valueOf(BigDecimal.valueOf(((Number) o).doubleValue())));
		else if (o instanceof Number)
			set(((Number) o).longValue());
		else if (o instanceof Boolean)
			set(((Boolean) o) ? 1L : 0L);
		else
			set(o.toString());
	}

	/** VALUE clause, or spaces/zeros. */
	public void defaultInitialize() {
		if (initValue != null)
			moveFrom(initValue);
		else
			initialize();
	}

	/** INITIALIZE: spaces for alphanumeric, zero for numeric. */
	public abstract void initialize();

	public void dynInitialize(Object o) {
		if (dynamic) {
			CobolVar r = root != null ? root : this;
			java.util.Arrays.fill(r.getMemory(), r.getOffset(), r.getMemory().length, (byte) 0);
			Mem.changed(r.getMemory());
			if (dynCount != null)
				dynCount.set(0L);
		} else
			initialize();
	}

	/** a table with OCCURS DYNAMIC of plain items: it grows as its occurrences are used, its count follows the highest */
	protected boolean dynamic;

	private void grow(int idx) {
		CobolVar r = root != null ? root : this;
		int need = r.getOffset() + (root != null ? relOff : 0) + idx * step(0);
		byte[] old = r.getMemory();
		if (r.root == null && old.length < need) {
			r.mem = java.util.Arrays.copyOf(old, need);
			r.len = Math.max(r.len, need - r.off);
			Mem.relink(old, r.mem);
		}
		if (dynCount != null && dynCount.tolong() < idx)
			dynCount.set((long) idx);
	}

	public void setSpace() {
		byte[] m = getMemory();
		int o = getOffset();
		for (int i = 0; i < len; i++)
			m[o + i] = ' ';
		changed();
	}

	public void setLowValues() {
		fill((byte) 0);
	}

	public void setHighValues() {
		fill((byte) 0xff);
	}

	public void fill(byte b) {
		byte[] m = getMemory();
		int o = getOffset();
		for (int i = 0; i < len; i++)
			m[o + i] = b;
		changed();
	}

	public CobolVar setAsRedefines() {
		redefines = true;
		return this;
	}

	public void setInDynamic(Object o) {
	}

	/** The item's position in its record: offset (1-based) and length. */
	/** MOVE with conversion: text holding a number into a numeric item (0 when it holds none). */
	public void moveConv(CobolVar dest) {
		if (!(dest instanceof NumericVar) || this instanceof NumericVar) {
			moveTo(dest);
			return;
		}
		try {
			((NumericVar) dest).set(new BigDecimal(toString().trim()));
		} catch (NumberFormatException e) {
			dest.set(0L);
		}
	}

	public RecordPosition getRecordPosition() {
		return new RecordPosition(root != null ? relOff : 0, len);
	}

	/** Compares as COBOL does: numerically between numbers, else as text padded with spaces. */
	public int compareTo(Object o) {
		if (o instanceof NumericVar && this instanceof NumericVar)
			return ((NumericVar) this).num().compareTo(((NumericVar) o).num());
		if (o instanceof CobolNum && this instanceof NumericVar)
			return ((NumericVar) this).num().compareTo((CobolNum) o);
		byte[] a = this instanceof NumericVar ? Mem.bytes(((NumericVar) this).displayString()) : getBytes();
		byte[] b;
		if (o instanceof NumericVar)
			b = Mem.bytes(((NumericVar) o).displayString());
		else if (o instanceof CobolVar)
			b = ((CobolVar) o).getBytes();
		else
			b = Mem.bytes(String.valueOf(o));
		if (o instanceof LiteralAll)
			b = ((LiteralAll) o).repeat(a.length);
		return compareBytes(a, b);
	}

	static int compareBytes(byte[] a, byte[] b) {
		int n = Math.max(a.length, b.length);
		for (int i = 0; i < n; i++) {
			int x = i < a.length ? a[i] & 0xff : ' ';
			int y = i < b.length ? b[i] & 0xff : ' ';
			if (x != y)
				return x < y ? -1 : 1;
		}
		return 0;
	}

	/** The bytes a delimiter or INSPECT operand stands for (a figurative gives one repetition). */
	static byte[] pattern(CobolVar v) {
		if (v instanceof LiteralAll)
			return ((LiteralAll) v).repeat(1);
		if (v instanceof NumericLiteralAll)
			return new byte[] { '0' };
		if (v instanceof NumericVar)
			return Mem.bytes(((NumericVar) v).displayString());
		return v.getBytes();
	}

	static int indexOf(byte[] a, int from, int to, byte[] p) {
		if (p.length == 0)
			return -1;
		outer: for (int i = from; i + p.length <= to; i++) {
			for (int j = 0; j < p.length; j++)
				if (a[i + j] != p[j])
					continue outer;
			return i;
		}
		return -1;
	}

	/**
	 * STRING sources DELIMITED BY delimiters (null: SIZE) INTO this [WITH POINTER]; the bytes past
	 * what is written stay as they are. Gives true on overflow.
	 */
	public boolean stringByte(CobolVar[] sources, CobolVar[] delims, boolean[] flags, Object pointer,
			boolean onOverflow) {
		byte[] m = getMemory();
		int o = getOffset();
		int pos = pointer instanceof NumericVar ? ((NumericVar) pointer).toint() - 1 : 0;
		boolean overflow = false;
		for (int i = 0; i < sources.length && !overflow; i++) {
			if (sources[i] == null)
				continue;
			byte[] b = sources[i] instanceof NumericVar ? Mem.bytes(((NumericVar) sources[i]).displayString())
					: sources[i].getBytes();
			int n = b.length;
			CobolVar d = delims != null && i < delims.length ? delims[i] : null;
			if (d != null) {
				int k = indexOf(b, 0, b.length, pattern(d));
				if (k >= 0)
					n = k;
			}
			if (pos + n > len && (this instanceof PicX && ((PicX) this).grow(pos + n)
					|| this instanceof PicN && ((PicN) this).grow(pos + n))) {
				m = getMemory();
				o = getOffset();
			}
			for (int j = 0; j < n; j++) {
				if (pos >= len) {
					overflow = true;
					break;
				}
				m[o + pos++] = b[j];
			}
		}
		if (pointer instanceof NumericVar)
			((NumericVar) pointer).set((long) pos + 1);
		changed();
		return overflow;
	}

	public boolean string(CobolVar[] sources, CobolVar[] delims, boolean[] flags, Object pointer,
			boolean onOverflow) {
		return stringByte(sources, delims, flags, pointer, onOverflow);
	}

	/**
	 * UNSTRING this DELIMITED BY [ALL] delims INTO receivers [DELIMITER IN] [COUNT IN] [WITH
	 * POINTER] [TALLYING IN]. Gives true on overflow.
	 */
	public boolean unstringByte(CobolVar[] delims, boolean[] all, CobolVar[] receivers, CobolVar[] delimIn,
			NumericVar[] countIn, NumericVar pointer, NumericVar tallying, boolean onOverflow) {
		byte[] b = getBytes();
		int pos = pointer != null ? pointer.toint() - 1 : 0;
		int filled = 0;
		for (int r = 0; r < receivers.length && pos < b.length; r++) {
			int end = b.length, dlen = 0, which = -1;
			if (delims != null)
				for (int d = 0; d < delims.length; d++) {
					if (delims[d] == null)
						continue;
					byte[] p = pattern(delims[d]);
					int k = indexOf(b, pos, b.length, p);
					if (k >= 0 && k < end) {
						end = k;
						dlen = p.length;
						which = d;
					}
				}
			byte[] part = java.util.Arrays.copyOfRange(b, pos, end);
			if (receivers[r] != null)
				receivers[r].moveFrom(receivers[r] instanceof NumericVar ? PicX.valueOf(part) : PicX.valueOf(part));
			if (countIn != null && r < countIn.length && countIn[r] != null)
				countIn[r].set((long) part.length);
			if (delimIn != null && r < delimIn.length && delimIn[r] != null)
				delimIn[r].set(which >= 0 ? Mem.str(pattern(delims[which]), 0, dlen) : "");
			pos = end + dlen;
			if (which >= 0 && all != null && which < all.length && all[which]) {
				byte[] p = pattern(delims[which]);
				while (indexOf(b, pos, Math.min(b.length, pos + p.length), p) == pos)
					pos += p.length;
			}
			filled++;
		}
		if (pointer != null)
			pointer.set((long) pos + 1);
		if (tallying != null)
			tallying.addToMe(filled);
		return pos < b.length;
	}

	/**
	 * INSPECT this TALLYING counters FOR kinds (4: CHARACTERS, 1: ALL, 2: LEADING) of operands,
	 * BEFORE/AFTER INITIAL the given items. The counters are added to.
	 */
	public void inspectByte(NumericVar[] counters, int[] kinds, CobolVar[] operands, CobolVar[] before,
			CobolVar[] after, boolean[] flags) {
		byte[] b = getBytes();
		for (int i = 0; i < counters.length; i++) {
			int from = 0, to = b.length;
			if (after != null && after[i] != null) {
				byte[] p = pattern(after[i]);
				int k = indexOf(b, 0, b.length, p);
				from = k < 0 ? b.length : k + p.length;
			}
			if (before != null && before[i] != null) {
				int k = indexOf(b, from, b.length, pattern(before[i]));
				if (k >= 0)
					to = k;
			}
			long n = 0;
			if (kinds[i] == 4)
				n = Math.max(0, to - from);
			else if (operands != null && operands[i] != null) {
				byte[] p = pattern(operands[i]);
				for (int k = from; k + p.length <= to;) {
					if (indexOf(b, k, k + p.length, p) == k) {
						n++;
						k += p.length;
					} else if (kinds[i] == 2)
						break;
					else
						k++;
				}
			}
			counters[i].addToMe(n);
		}
	}

	/** INSPECT this REPLACING ALL from BY to. */
	public void inspectByteOpt(int kind, CobolVar from, CobolVar to) {
		byte[] f = pattern(from), t = pattern(to);
		byte[] b = getBytes();
		for (int k = 0; k + f.length <= b.length;) {
			if (indexOf(b, k, k + f.length, f) == k) {
				for (int j = 0; j < f.length; j++)
					b[k + j] = t[j % t.length];
				k += f.length;
			} else
				k++;
		}
		setBytes(b);
	}

	/** INSPECT this REPLACING TRAILING from BY to. */
	public void inspectByteTrailing(CobolVar from, CobolVar to, Object a, Object b2, boolean c) {
		byte[] f = pattern(from), t = pattern(to);
		byte[] b = getBytes();
		for (int k = b.length - f.length; k >= 0 && indexOf(b, k, k + f.length, f) == k; k -= f.length)
			for (int j = 0; j < f.length; j++)
				b[k + j] = t[j % t.length];
		setBytes(b);
	}

	// ---- identifiers and dynamic tables (what the JSON and XML streams read and write)

	/** the name of the item in a JSON or XML tree (IDENTIFIED BY) */
	protected String identifier;
	/** a dynamic table: the item that counts its occurrences, and its fields (group, value) */
	protected NumericVar dynCount;
	protected java.util.List<CobolVar[]> dynFields;
	/** in the record that holds a dynamic table: that table */
	protected CobolVar dynTable;
	/** the width of one value of a field of a dynamic table, and the occurrences it has room for */
	static final int DYN_WIDTH = 256, DYN_ROOM = 1000;

	public CobolVar setIdentifier(CobolVar id, boolean b) {
		identifier = id.toString().trim();
		return this;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * OCCURS DYNAMIC with its count: the items declared after this one (a field with an
	 * identifier, then the ANY LENGTH item that holds its value) become its fields. Each value
	 * gets DYN_WIDTH bytes in each of DYN_ROOM occurrences of the record's memory, so that at(i)
	 * reaches occurrence i.
	 */
	public CobolVar setDynamic(NumericVar count, int x, boolean b, Object o) {
		dynCount = count;
		dynFields = new java.util.ArrayList<>();
		java.util.List<CobolVar> l = Init.pending();
		for (int i = l.indexOf(this) + 1; i < l.size(); i++) {
			CobolVar v = l.get(i);
			if (v.identifier != null)
				dynFields.add(new CobolVar[] { v, v });
			else if (!dynFields.isEmpty())
				dynFields.get(dynFields.size() - 1)[1] = v;
		}
		if (dynFields.isEmpty()) {
			dynFields = null;
			dynamic = true;
			// its fields reach their occurrences a row apart, and grow it as this does
			for (CobolVar v : l.subList(l.indexOf(this) + 1, l.size()))
				if (v.root == root && v.dims != null) {
					v.dynamic = true;
					v.steps = new int[] { len };
				}
			return this;
		}
		int width = Math.max(1, dynFields.size()) * DYN_WIDTH;
		CobolVar top = root != null ? root : this;
		top.dynTable = this;
		top.mem = new byte[width * DYN_ROOM];
		top.off = 0;
		top.len = top.mem.length;
		len = width;
		steps = new int[] { width };
		for (int f = 0; f < dynFields.size(); f++)
			for (CobolVar v : dynFields.get(f)) {
				v.dynOf = this;
				v.relOff = relOff + f * DYN_WIDTH;
				v.len = DYN_WIDTH;
				v.steps = new int[] { width };
			}
		return this;
	}

	/** The dynamic table that lies in this record, or null. */
	public CobolVar getDynamicTable() {
		return dynTable;
	}

	public NumericVar getDynamicCount() {
		return dynCount;
	}

	/** The fields of a dynamic table: for each, the item with its identifier and its value. */
	public java.util.List<CobolVar[]> getDynamicFields() {
		return dynFields;
	}
}
