// Part of the stand-in for the runtime class com.iscobol.io.CobolFile: an indexed file (keys
// over the record area) or a relative file (records by number, kept in RELATIVE KEY), kept in
// the stand-in's own format (IdxStore). In i-o mode a read locks its record against the other
// connectors until the next read, a write, rewrite, delete, unlock or close.
package com.iscobol.io;

import com.iscobol.rts.ICobolVar;
import com.iscobol.types.CobolVar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Keeps an indexed or relative file in memory, in its own store, and tracks a read position,
 * record locks and exclusive opens across connectors. This stub ignores the lock argument of every
 * read: a read in i-o mode on a file not opened exclusive always locks the record it returns. In
 * COBOL, a READ WITH NO LOCK takes no lock.
 */
public class IndexedFile extends CobolFile {
	private static final String AFTER = "\u0100";
	private final boolean relative;
	private final List<IdxStore.KeyDef> keys = new ArrayList<>();
	private CobolVar relKey;
	private IdxStore store;
	private boolean exclusive;
	private int taskId;
	/** the index being read, the key the reading stands at and whether that key itself is next */
	private int curIdx;
	private String curKey;
	private boolean inclusive;
	private String lastRead;

	IndexedFile(String name, int maxLen, CobolVar record, boolean relative) {
		super(name, maxLen, record);
		this.relative = relative;
	}

	@Override
	public CobolFile key(CobolVar[] segments, boolean duplicates) {
		int[] o = new int[segments.length], l = new int[segments.length];
		for (int i = 0; i < segments.length; i++) {
			o[i] = offsetOf(segments[i]);
			l[i] = segments[i].length();
		}
		keys.add(new IdxStore.KeyDef(o, l, duplicates));
		return this;
	}

	/** RELATIVE KEY: the item that holds the record number. */
	public CobolFile relativeKey(CobolVar v) {
		relKey = v;
		return this;
	}

	public CobolVar relativeKeyItem() {
		return relKey;
	}

	/** The item over the first segment of key i of the open file. */
	public CobolVar keyItem(int i) {
		IdxStore.KeyDef k = store.keys[Math.min(i, store.keys.length - 1)];
		return record.sub(k.off[0] + 1, k.len[0]);
	}

	/** Makes an empty file (the file's keys as key(...) gave them); false when it can't. */
	public boolean create(Object name, int minLen) {
		fileName = Files.clean(name);
		return IdxStore.create(Files.resolve(name, true), maxLen, minLen, relative,
				keys.toArray(new IdxStore.KeyDef[0]));
	}

	@Override
	public void open(Object name, int mode, int flags) {
		if (this.mode != 0) {
			done("OPEN", "41", "file already open");
			return;
		}
		fileName = Files.clean(name);
		File f = Files.resolve(name, mode == OUTPUT);
		boolean excl = (flags & 1) != 0 || mode == OUTPUT;
		String code = "00", msg = null;
		synchronized (IdxStore.class) {
			try {
				IdxStore s = mode == OUTPUT ? IdxStore.opened(f) : IdxStore.get(f);
				IndexedFile holder = s == null ? null : s.exclusive != null ? s.exclusive
						: excl && !s.openers.isEmpty() ? (IndexedFile) s.openers.iterator().next() : null;
				if (holder != null) {
					Files.noteHolder(holder.taskId);
					code = "61";
					msg = "file locked";
				} else if (mode == OUTPUT && !IdxStore.create(f, maxLen, maxLen, relative,
						keys.toArray(new IdxStore.KeyDef[0]))) {
					code = "37";
					msg = "cannot create";
				} else if (mode != OUTPUT && s == null) {
					code = "35";
					msg = "file not found";
				} else {
					s = IdxStore.get(f);
					if (!keys.isEmpty() && !sameKeys(s)) {
						code = "39";
						msg = "keys do not match";
						if (s.openers.isEmpty())
							IdxStore.release(s, null);
					} else {
						store = s;
						exclusive = excl;
						taskId = Files.taskId();
						s.openers.add(this);
						if (excl)
							s.exclusive = this;
					}
				}
			} catch (IOException e) {
				code = "30";
				msg = e.getMessage();
			}
		}
		if (code.equals("00")) {
			markOpen(name, mode);
			curKey = null;
			curIdx = 0;
			lastRead = null;
		}
		done("OPEN", code, msg);
	}

	private boolean sameKeys(IdxStore s) {
		if (s.relative != relative || s.keys.length != keys.size())
			return false;
		for (int i = 0; i < keys.size(); i++)
			if (!s.keys[i].toString().equals(keys.get(i).toString()))
				return false;
		return true;
	}

	@Override
	public void close() {
		if (!checkOpen("CLOSE", INPUT, OUTPUT, IO, EXTEND))
			return;
		IdxStore.release(store, this);
		store = null;
		markClosed();
		done("CLOSE", "00", null);
	}

	// ---- keys

	private String primaryOf(byte[] rec) {
		if (!relative)
			return store.primary(rec);
		return number(relKey == null ? 0 : relKey.tolong());
	}

	private static String number(long n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 56; i >= 0; i -= 8)
			sb.append((char) ((n >>> i) & 0xff));
		return sb.toString();
	}

	private static long number(String k) {
		long n = 0;
		for (int i = 0; i < k.length(); i++)
			n = (n << 8) | k.charAt(i);
		return n;
	}

	/** The index whose first segment starts where the first item given does (0 if none). */
	private int indexOf(Object[] items) {
		if (relative || items == null || items.length == 0 || !(items[0] instanceof CobolVar))
			return 0;
		int o = offsetOf((CobolVar) items[0]);
		for (int i = 0; i < store.keys.length; i++)
			if (store.keys[i].off[0] == o)
				return i;
		return 0;
	}

	// ---- locks

	/** Locks the record for this connector; false (with the holder noted) when another has it. */
	private boolean lock(String pk) {
		IndexedFile h = store.locks.get(pk);
		if (h != null && h != this) {
			Files.noteHolder(h.taskId);
			return false;
		}
		store.locks.values().removeIf(o -> o == this);
		if (mode == IO && !exclusive)
			store.locks.put(pk, this);
		return true;
	}

	@Override
	public void unlock() {
		if (store != null)
			synchronized (IdxStore.class) {
				store.locks.values().removeIf(o -> o == this);
			}
		fileStatus = "00";
	}

	// ---- reading

	@Override
	public void readNext(int lock, Object o) {
		read("READ NEXT", true);
	}

	@Override
	public void readPrev(int lock, Object o) {
		read("READ PREVIOUS", false);
	}

	private void read(String op, boolean next) {
		if (!checkOpen(op, INPUT, IO))
			return;
		String code = "00";
		synchronized (IdxStore.class) {
			TreeMap<String, Object> m = store.idx.get(curIdx);
			String k = curKey == null ? (m.isEmpty() ? null : next ? m.firstKey() : m.lastKey())
					: next ? (inclusive ? m.ceilingKey(curKey) : m.higherKey(curKey))
							: (inclusive ? m.floorKey(curKey) : m.lowerKey(curKey));
			if (k == null)
				code = "10";
			else {
				String pk = curIdx == 0 ? k : (String) m.get(k);
				if (!lock(pk))
					code = "51";
				else {
					curKey = k;
					inclusive = false;
					found(pk);
				}
			}
		}
		done(op, code, code.equals("10") ? "no next record" : code.equals("51") ? "record locked" : null);
	}

	private void found(String pk) {
		lastRead = pk;
		toRecord(store.get(pk));
		if (relative && relKey != null)
			relKey.set(number(pk));
	}

	/**
	 * The lock argument is ignored here as well, so a keyed READ WITH NO LOCK in i-o mode still
	 * locks the record, unlike in COBOL.
	 */
	@Override
	public void readKey(ICobolVar[] items, int lock, Object o) {
		if (!checkOpen("READ", INPUT, IO))
			return;
		String code = "00";
		synchronized (IdxStore.class) {
			int i = indexOf(items);
			byte[] rec = recordBytes(0);
			String pk;
			if (i == 0)
				pk = primaryOf(rec);
			else {
				String a = store.keys[i].of(rec);
				String k = store.idx.get(i).ceilingKey(a);
				pk = k != null && k.startsWith(a) ? (String) store.idx.get(i).get(k) : null;
				if (pk != null)
					a = k;
				curKey = a;
			}
			if (pk == null || store.get(pk) == null)
				code = "23";
			else if (!lock(pk))
				code = "51";
			else {
				curIdx = i;
				if (i == 0)
					curKey = pk;
				inclusive = false;
				found(pk);
			}
		}
		done("READ", code, code.equals("23") ? "record not found" : code.equals("51") ? "record locked" : null);
	}

	/** START: positions the next read without reading; mode as the class comment says. */
	@Override
	public void start(CobolVar[] items, int how, int len) {
		if (!checkOpen("START", INPUT, IO))
			return;
		String code = "00";
		synchronized (IdxStore.class) {
			int i = indexOf(items);
			byte[] rec = recordBytes(0);
			String k = i == 0 ? primaryOf(rec) : store.keys[i].of(rec);
			if (len > 0 && len < k.length())
				k = k.substring(0, len);
			TreeMap<String, Object> m = store.idx.get(i);
			String at;
			boolean incl = true;
			switch (how) {
			case 7:
				at = m.ceilingKey(k);
				break;
			case 8:
				at = m.higherKey(k + AFTER);
				break;
			case 9:
				at = m.floorKey(k + AFTER);
				break;
			case 10:
				at = m.lowerKey(k);
				break;
			default:
				at = m.ceilingKey(k);
				if (at != null && !at.startsWith(k))
					at = null;
			}
			if (at == null)
				code = "23";
			else {
				curIdx = i;
				curKey = at;
				inclusive = incl;
			}
		}
		done("START", code, code.equals("23") ? "record not found" : null);
	}

	// ---- writing

	@Override
	public void write(boolean b, int len) {
		if (!checkOpen("WRITE", OUTPUT, IO, EXTEND))
			return;
		change("WRITE", len, true, false);
	}

	@Override
	public void rewrite(boolean b, int len) {
		if (!checkOpen("REWRITE", IO))
			return;
		change("REWRITE", len, false, false);
	}

	@Override
	public void delete() {
		if (!checkOpen("DELETE", IO))
			return;
		change("DELETE", 0, false, true);
	}

	private void change(String op, int len, boolean insert, boolean remove) {
		String code = "00";
		synchronized (IdxStore.class) {
			byte[] rec = recordBytes(len > 0 ? len : maxLen);
			String pk = primaryOf(rec);
			boolean exists = store.get(pk) != null;
			IndexedFile h = store.locks.get(pk);
			if (insert && exists)
				code = "22";
			else if (!insert && !exists)
				code = "23";
			else if (h != null && h != this) {
				Files.noteHolder(h.taskId);
				code = "51";
			} else if (!remove && store.duplicate(pk, rec) > 0)
				code = "22";
			else {
				try {
					if (remove)
						store.remove(pk);
					else
						store.put(pk, rec);
					store.locks.values().removeIf(o -> o == this);
				} catch (IOException e) {
					code = "30";
				}
			}
		}
		done(op, code, code.equals("22") ? "duplicate key" : code.equals("23") ? "record not found"
				: code.equals("51") ? "record locked" : null);
	}

	// ---- what I$IO's info tells

	public int recordCount() {
		synchronized (IdxStore.class) {
			return store == null ? 0 : store.idx.get(0).size();
		}
	}

	public int lockCount() {
		synchronized (IdxStore.class) {
			return store == null ? 0 : store.locks.size();
		}
	}

	public int minLength() {
		return store == null ? maxLen : store.minLen;
	}

	public int keyCount() {
		return store == null ? keys.size() : store.keys.length;
	}

	/** The record number of the last record read (relative files). */
	public long lastNumber() {
		return lastRead == null ? 0 : number(lastRead);
	}
}
