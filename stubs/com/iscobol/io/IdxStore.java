// Part of the stand-in for the runtime's indexed and relative files: the stand-in's own file
// format and the records of one file shared by every connector of the JVM, with its locks.
// Format: a text line "IDX max min keys\n" (keys "R" for a relative file, else key
// descriptions "dup:off+len/off+len" separated by ';', the primary key first), then entries
// 'W' int keyLen key int recLen record (a record written) or 'D' int keyLen key (one deleted).
// Entries are appended as the records change; the last close writes the file afresh.
package com.iscobol.io;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class IdxStore {
	/** A key: segments (offset, length) in the record, and whether duplicates are allowed. */
	static final class KeyDef {
		final int[] off, len;
		final boolean dups;

		KeyDef(int[] off, int[] len, boolean dups) {
			this.off = off;
			this.len = len;
			this.dups = dups;
		}

		String of(byte[] rec) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < off.length; i++)
				for (int j = 0; j < len[i]; j++) {
					int p = off[i] + j;
					sb.append((char) (p < rec.length ? rec[p] & 0xff : ' '));
				}
			return sb.toString();
		}

		int size() {
			int n = 0;
			for (int l : len)
				n += l;
			return n;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(dups ? "1:" : "0:");
			for (int i = 0; i < off.length; i++)
				sb.append(i > 0 ? "/" : "").append(off[i]).append('+').append(len[i]);
			return sb.toString();
		}

		static KeyDef parse(String s) {
			String[] p = s.split(":");
			String[] segs = p[1].split("/");
			int[] o = new int[segs.length], l = new int[segs.length];
			for (int i = 0; i < segs.length; i++) {
				String[] ol = segs[i].split("\\+");
				o[i] = Integer.parseInt(ol[0]);
				l[i] = Integer.parseInt(ol[1]);
			}
			return new KeyDef(o, l, p[0].equals("1"));
		}
	}

	private static final Map<String, IdxStore> OPEN = new HashMap<>();

	final File file;
	final int maxLen, minLen;
	final boolean relative;
	final KeyDef[] keys;
	/** index 0: primary key -> record; index i: alternate key + primary key -> primary key */
	final List<TreeMap<String, Object>> idx = new ArrayList<>();
	final Set<Object> openers = new HashSet<>();
	final Map<String, IndexedFile> locks = new HashMap<>();
	IndexedFile exclusive;
	private RandomAccessFile out;

	private IdxStore(File file, int maxLen, int minLen, boolean relative, KeyDef[] keys) {
		this.file = file;
		this.maxLen = maxLen;
		this.minLen = minLen;
		this.relative = relative;
		this.keys = keys;
		int n = Math.max(1, keys.length);
		for (int i = 0; i < n; i++)
			idx.add(new TreeMap<>());
	}

	static String header(int maxLen, int minLen, boolean relative, KeyDef[] keys) {
		StringBuilder sb = new StringBuilder("IDX ").append(maxLen).append(' ').append(minLen).append(' ');
		if (relative)
			sb.append('R');
		for (int i = 0; i < keys.length; i++)
			sb.append(i > 0 ? ";" : "").append(keys[i]);
		return sb.append('\n').toString();
	}

	/** Makes an empty file (replacing one that exists); false if it is open or can't be written. */
	static synchronized boolean create(File f, int maxLen, int minLen, boolean relative, KeyDef[] keys) {
		if (OPEN.containsKey(f.getAbsolutePath()))
			return false;
		try (FileOutputStream o = new FileOutputStream(f)) {
			o.write(header(maxLen, minLen, relative, keys).getBytes(StandardCharsets.ISO_8859_1));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** The store of a file that is open now, or null. */
	static synchronized IdxStore opened(File f) {
		return OPEN.get(f.getAbsolutePath());
	}

	/** The store of an existing file, loaded the first time it is opened; null if missing. */
	static synchronized IdxStore get(File f) throws IOException {
		IdxStore s = OPEN.get(f.getAbsolutePath());
		if (s != null || !f.isFile())
			return s;
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
			StringBuilder h = new StringBuilder();
			for (int c; (c = in.read()) != '\n';) {
				if (c < 0)
					throw new IOException("not an indexed file");
				h.append((char) c);
			}
			String[] p = h.toString().split(" ", 4);
			if (p.length < 3 || !p[0].equals("IDX"))
				throw new IOException("not an indexed file");
			String k = p.length > 3 ? p[3] : "";
			boolean rel = k.equals("R");
			List<KeyDef> kl = new ArrayList<>();
			if (!rel && !k.isEmpty())
				for (String d : k.split(";"))
					kl.add(KeyDef.parse(d));
			s = new IdxStore(f, Integer.parseInt(p[1]), Integer.parseInt(p[2]), rel, kl.toArray(new KeyDef[0]));
			try {
				for (int op; (op = in.read()) >= 0;) {
					String key = new String(readBytes(in), StandardCharsets.ISO_8859_1);
					if (op == 'W')
						s.putMem(key, readBytes(in));
					else
						s.removeMem(key);
				}
			} catch (EOFException e) {
				// an entry cut short by a crash is dropped
			}
		}
		s.out = new RandomAccessFile(f, "rw");
		OPEN.put(f.getAbsolutePath(), s);
		return s;
	}

	private static byte[] readBytes(DataInputStream in) throws IOException {
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return b;
	}

	/** A connector leaves; the last one writes the file afresh and closes it. */
	static synchronized void release(IdxStore s, Object who) {
		s.openers.remove(who);
		s.locks.values().removeIf(o -> o == who);
		if (s.exclusive == who)
			s.exclusive = null;
		if (!s.openers.isEmpty())
			return;
		OPEN.remove(s.file.getAbsolutePath());
		try {
			s.out.close();
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			b.write(header(s.maxLen, s.minLen, s.relative, s.keys).getBytes(StandardCharsets.ISO_8859_1));
			for (Map.Entry<String, Object> e : s.idx.get(0).entrySet())
				b.write(entry('W', e.getKey(), (byte[]) e.getValue()));
			try (FileOutputStream o = new FileOutputStream(s.file)) {
				b.writeTo(o);
			}
		} catch (IOException e) {
			// the appended entries already hold every change
		}
	}

	private static byte[] entry(int op, String key, byte[] rec) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		d.write(op);
		byte[] k = key.getBytes(StandardCharsets.ISO_8859_1);
		d.writeInt(k.length);
		d.write(k);
		if (rec != null) {
			d.writeInt(rec.length);
			d.write(rec);
		}
		return b.toByteArray();
	}

	private void append(byte[] e) throws IOException {
		out.seek(out.length());
		out.write(e);
	}

	// ---- records (callers hold the store's lock: synchronized on IdxStore.class)

	String primary(byte[] rec) {
		return keys[0].of(rec);
	}

	byte[] get(String pk) {
		return (byte[]) idx.get(0).get(pk);
	}

	/** The index and alternate key that would be duplicated by rec, or 0 when none. */
	int duplicate(String pk, byte[] rec) {
		for (int i = 1; i < keys.length; i++) {
			if (keys[i].dups)
				continue;
			String a = keys[i].of(rec);
			String k = idx.get(i).ceilingKey(a);
			if (k != null && k.startsWith(a) && !idx.get(i).get(k).equals(pk))
				return i;
		}
		return 0;
	}

	void put(String pk, byte[] rec) throws IOException {
		append(entry('W', pk, rec));
		putMem(pk, rec);
	}

	void remove(String pk) throws IOException {
		append(entry('D', pk, null));
		removeMem(pk);
	}

	private void putMem(String pk, byte[] rec) {
		removeMem(pk);
		idx.get(0).put(pk, rec);
		for (int i = 1; i < keys.length; i++)
			idx.get(i).put(keys[i].of(rec) + pk, pk);
	}

	private void removeMem(String pk) {
		byte[] old = (byte[]) idx.get(0).remove(pk);
		if (old != null)
			for (int i = 1; i < keys.length; i++)
				idx.get(i).remove(keys[i].of(old) + pk);
	}
}
