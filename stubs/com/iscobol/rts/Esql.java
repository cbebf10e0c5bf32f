// Stand-in for the runtime class com.iscobol.rts.Esql: the embedded SQL statements CONNECT and
// DISCONNECT over JDBC. CONNECT loads the driver named by the setting jdbc.driver and opens the
// database of the setting jdbc.url; both fill the SQLCA given first (SQLCODE, SQLERRML,
// SQLERRMC) and give SQLCODE back: 0 when done, negative on an error.
package com.iscobol.rts;

import com.iscobol.types.CobolVar;
import com.iscobol.types.Mem;

import java.nio.charset.StandardCharsets;
import java.sql.DriverManager;
import java.sql.SQLException;

public final class Esql {
	private Esql() {
	}

	public static int CONNECT(CobolVar[] args) {
		try {
			String driver = Config.get("jdbc.driver", "").trim();
			if (!driver.isEmpty())
				Class.forName(driver);
			EsqlRuntime.connected(DriverManager.getConnection(Config.get("jdbc.url", "").trim()));
			return sqlca(args[0], 0, "");
		} catch (SQLException e) {
			return sqlca(args[0], e.getErrorCode() != 0 ? -Math.abs(e.getErrorCode()) : -1, e.getMessage());
		} catch (ClassNotFoundException | LinkageError e) {
			return sqlca(args[0], -1, "Driver class not found: " + e.getMessage());
		}
	}

	public static int DISCONNECT(CobolVar[] args) {
		try {
			EsqlRuntime.disconnect();
			return sqlca(args[0], 0, "");
		} catch (SQLException e) {
			return sqlca(args[0], -1, e.getMessage());
		}
	}

	/** Fills SQLCA: SQLCODE (native binary at 12), SQLERRML (at 16) and SQLERRMC (X(254) at 18). */
	static int sqlca(CobolVar sqlca, int code, String message) {
		if (sqlca == null || sqlca.length() < 272)
			return code;
		byte[] m = sqlca.getMemory();
		int o = sqlca.getOffset();
		byte[] text = message.getBytes(StandardCharsets.ISO_8859_1);
		int n = Math.min(text.length, 254);
		for (int i = 0; i < 4; i++)
			m[o + 12 + i] = (byte) (code >> (8 * i));
		m[o + 16] = (byte) n;
		m[o + 17] = (byte) (n >> 8);
		java.util.Arrays.fill(m, o + 18, o + 272, (byte) ' ');
		System.arraycopy(text, 0, m, o + 18, n);
		Mem.changed(m);
		return code;
	}
}
