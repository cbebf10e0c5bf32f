// Stands in for the runtime's socket routine C$SOCKET on real TCP sockets. The first argument is
// the operation: 1 makes a server socket on a port, 2 waits for a client on it, 3 connects to a
// port of a host, 4 closes, 5 writes, 6 reads (with a length of 0 it tells the bytes waiting),
// 10 gives the text of the last error. Sockets are handles; 0 or a negative amount is a failure.
package com.iscobol.rts.lib;

import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.ObjectVar;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class SocketRoutines {
	private static volatile String lastError = "";

	private SocketRoutines() {
	}

	public static void register() {
		Routines.register("C$SOCKET", SocketRoutines::socket);
	}

	private static Object socket(Object[] a) {
		int op = a.length > 0 ? ((CobolVar) a[0]).toint() : 0;
		try {
			switch (op) {
			case 1:
				ServerSocket ss = new ServerSocket();
				ss.setReuseAddress(true);
				ss.bind(new InetSocketAddress(port(a[1])));
				return handle(ss);
			case 2:
				return handle(((ServerSocket) object(a[1])).accept());
			case 3:
				Socket s = new Socket();
				s.connect(new InetSocketAddress(text(a[2]), port(a[1])), 10_000);
				return handle(s);
			case 4:
				Object o = object(a[1]);
				ObjectVar.free(((CobolVar) a[1]).tolong());
				((Closeable) o).close();
				return NumericVar.valueOf(0);
			case 5:
				CobolVar data = (CobolVar) a[2];
				int n = Math.min(((CobolVar) a[3]).toint(), data.length());
				((Socket) object(a[1])).getOutputStream().write(data.getMemory(), data.getOffset(), n);
				return NumericVar.valueOf(n);
			case 6:
				return NumericVar.valueOf(read((Socket) object(a[1]), (CobolVar) a[2], ((CobolVar) a[3]).toint()));
			case 10:
				((CobolVar) a[2]).set(lastError);
				return NumericVar.valueOf(0);
			default:
				lastError = "Unknown operation " + op;
				return NumericVar.valueOf(-1);
			}
		} catch (IOException | RuntimeException e) {
			lastError = e.getMessage() == null ? e.toString() : e.getMessage();
			return NumericVar.valueOf(op == 1 || op == 2 || op == 3 ? 0 : -1);
		}
	}

	/** Reads up to length bytes into the item (the bytes read); a length of 0 gives the bytes waiting. */
	private static int read(Socket s, CobolVar buf, int length) throws IOException {
		if (length == 0)
			return s.getInputStream().available();
		byte[] b = s.getInputStream().readNBytes(Math.min(length, buf.length()));
		if (b.length == 0)
			throw new IOException("Connection closed by the peer");
		byte[] all = buf.getBytes();
		System.arraycopy(b, 0, all, 0, b.length);
		buf.setBytes(all);
		return b.length;
	}

	private static NumericVar handle(Object o) {
		return NumericVar.valueOf(ObjectVar.handleOf(o));
	}

	private static Object object(Object handle) throws IOException {
		Object o = ObjectVar.objectOf(((CobolVar) handle).tolong());
		if (!(o instanceof Closeable))
			throw new IOException("Not a socket handle");
		return o;
	}

	private static int port(Object o) {
		return Integer.parseInt(text(o));
	}

	private static String text(Object o) {
		return o.toString().trim();
	}
}
