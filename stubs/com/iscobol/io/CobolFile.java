// Stand-in for the runtime class com.iscobol.io.CobolFile: a COBOL file connector (SELECT/FD)
// over a record area. Each operation sets the file status; a failed one also throws
// AtEndException (1x), InvalidKeyException (2x) or CobolIOException (others).
// Open modes: 1 input, 2 output, 3 i-o, 4 extend; open flag bit 1: exclusive (WITH LOCK).
// Start modes: 7 not less than, 9 not greater than, 8 greater than, 10 less than, else equal.
package com.iscobol.io;

import com.iscobol.rts.ICobolVar;
import com.iscobol.rts.RunUnit;
import com.iscobol.types.CobolVar;

public abstract class CobolFile {
	public static final int INPUT = 1, OUTPUT = 2, IO = 3, EXTEND = 4;
	protected final String selectName;
	protected final int maxLen;
	protected final CobolVar record;
	protected String fileStatus = "00";
	protected String fileName = "";
	/** open mode, 0 when closed */
	protected int mode;
	RunUnit owner;

	protected CobolFile(String selectName, int maxLen, CobolVar record) {
		this.selectName = selectName;
		this.maxLen = maxLen;
		this.record = record;
	}

	public String getFileStatus() {
		return fileStatus;
	}

	/** The name the file was last opened with. */
	public String getFileName() {
		return fileName;
	}

	// ---- the record area

	public CobolVar getRecordArea() {
		return record;
	}

	protected byte[] recordBytes(int len) {
		byte[] b = record.getBytes();
		if (len <= 0 || len >= b.length)
			return b;
		byte[] r = new byte[len];
		System.arraycopy(b, 0, r, 0, len);
		return r;
	}

	protected void toRecord(byte[] data) {
		byte[] m = record.getMemory();
		int o = record.getOffset();
		int n = Math.min(data.length, record.length());
		System.arraycopy(data, 0, m, o, n);
		for (int i = n; i < record.length(); i++)
			m[o + i] = ' ';
		record.changed();
	}

	/** The offset of an item in the record area. */
	protected int offsetOf(CobolVar v) {
		return v.getOffset() - record.getOffset();
	}

	// ---- statuses

	/** Ends an operation: keeps its status and throws when it failed. */
	protected void done(String op, String code, String msg) {
		fileStatus = Files.status(code);
		Files.noteLast(op, fileName.isEmpty() ? selectName : fileName, fileStatus,
				code.charAt(0) == '0' ? "" : String.format("%02d", Files.errno(fileStatus)), msg == null ? "" : msg);
		char c = code.charAt(0);
		if (c == '0')
			return;
		String text = op + " " + (fileName.isEmpty() ? selectName : fileName) + ": " + fileStatus
				+ (msg == null ? "" : " " + msg);
		if (c == '1')
			throw new AtEndException(text);
		if (c == '2')
			throw new InvalidKeyException(text);
		throw new CobolIOException(text);
	}

	protected boolean checkOpen(String op, int... modes) {
		if (mode == 0) {
			done(op, op.equals("CLOSE") ? "42" : op.startsWith("READ") || op.equals("START") ? "47"
					: op.equals("WRITE") ? "48" : "49", "file not open");
			return false;
		}
		for (int m : modes)
			if (m == mode)
				return true;
		done(op, op.startsWith("READ") || op.equals("START") ? "47" : op.equals("WRITE") ? "48" : "49",
				"wrong open mode");
		return false;
	}

	protected void markOpen(Object name, int mode) {
		this.fileName = Files.clean(name);
		this.mode = mode;
		this.owner = RunUnit.current();
		Files.opened(this);
	}

	protected void markClosed() {
		mode = 0;
		Files.closed(this);
	}

	void closeQuietly() {
		try {
			close();
		} catch (CobolIOException e) {
			// the run unit is ending
		}
	}

	// ---- operations (each organisation overrides what it has)

	public CobolFile key(CobolVar[] segments, boolean duplicates) {
		return this;
	}

	public abstract void open(Object name, int mode, int flags);

	public abstract void close();

	public void write(boolean b, int len) {
		done("WRITE", "30", "not supported");
	}

	public void writeAdvancing(int a, int b, boolean c, int len, int d) {
		write(c, len);
	}

	public void rewrite(boolean b, int len) {
		done("REWRITE", "30", "not supported");
	}

	public void delete() {
		done("DELETE", "30", "not supported");
	}

	public void readNext(int lock, Object o) {
		done("READ", "30", "not supported");
	}

	public void readPrev(int lock, Object o) {
		done("READ PREVIOUS", "30", "not supported");
	}

	public void readKey(ICobolVar[] keys, int lock, Object o) {
		done("READ", "30", "not supported");
	}

	public void start(CobolVar[] keys, int mode, int len) {
		done("START", "30", "not supported");
	}

	public void unlock() {
		fileStatus = "00";
	}

	/** DELETE FILE: removes the file of that name. */
	public void deleteFile(Object name) {
		fileName = Files.clean(name);
		if (mode != 0) {
			done("DELETE FILE", "41", "file open");
			return;
		}
		boolean ok = Files.resolve(name, false).delete();
		done("DELETE FILE", ok ? "00" : "35", ok ? null : "file not found");
	}

	@Override
	public void finalize() {
		if (mode != 0)
			closeQuietly();
	}
}
