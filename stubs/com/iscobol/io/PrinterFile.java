// Part of the stand-in for the runtime class com.iscobol.io.CobolFile: a printer file. On a
// plain name it writes the lines to that file; on "-P name" it goes to the device that
// Files.devices opens for the name (the printing code sets it).
package com.iscobol.io;

import com.iscobol.types.CobolVar;

import java.io.IOException;

public class PrinterFile extends LineFile implements DeviceFile {
	private Files.Device device;

	PrinterFile(String name, int maxLen, CobolVar record) {
		super(name, maxLen, record);
	}

	@Override
	public void open(Object name, int mode, int flags) {
		String n = Files.clean(name);
		device = null;
		if (!n.startsWith("-P") && !n.startsWith("-p")) {
			super.open(name, mode, flags);
			return;
		}
		fileName = n;
		device = Files.devices == null ? null : Files.devices.apply(n.substring(2).trim());
		if (device == null) {
			done("OPEN", "35", "no such device");
			return;
		}
		markOpen(n, mode);
		done("OPEN", "00", null);
	}

	@Override
	public void write(boolean b, int len) {
		writeAdvancing(1, 1, b, len, 0);
	}

	/** WRITE ... ADVANCING: a is 3 for a new page, b the number of lines. */
	@Override
	public void writeAdvancing(int a, int b, boolean c, int len, int d) {
		if (!checkOpen("WRITE", OUTPUT, EXTEND))
			return;
		if (device != null) {
			device.write(recordBytes(len), a, b, d);
			done("WRITE", "00", null);
			return;
		}
		try {
			out.write(line(len));
			if (a == 3)
				out.write('\f');
			for (int i = 0; i < Math.max(1, b) && a != 3; i++)
				out.write('\n');
			done("WRITE", "00", null);
		} catch (IOException e) {
			done("WRITE", "30", e.getMessage());
		}
	}

	@Override
	public void close() {
		if (device == null) {
			super.close();
			return;
		}
		if (!checkOpen("CLOSE", OUTPUT, EXTEND))
			return;
		device.close();
		device = null;
		markClosed();
		done("CLOSE", "00", null);
	}

	@Override
	public boolean closeDeferred(Runnable job) {
		if (device == null || mode == 0 || !device.closeDeferred(job))
			return false;
		markClosed();
		done("CLOSE", "00", null);
		return true;
	}

	@Override
	public void print() {
		if (device != null)
			device.print();
	}
}
