// Stand-in for the runtime class com.iscobol.rts.EsqlRuntime: the embedded SQL session of the
// process, which holds the current JDBC connection.
package com.iscobol.rts;

import java.sql.Connection;
import java.sql.SQLException;

public final class EsqlRuntime {
	private static volatile boolean started;
	private static volatile Connection current;

	private EsqlRuntime() {
	}

	/** The current connection, null after a disconnect; with no connection made so far, an exception. */
	public static Connection getCurrConnection() {
		if (!started)
			throw new IllegalStateException("No SQL connection done so far");
		return current;
	}

	static synchronized void connected(Connection c) throws SQLException {
		if (current != null)
			current.close();
		current = c;
		started = true;
	}

	/** Closes the current connection; an error when there is none. */
	static synchronized void disconnect() throws SQLException {
		Connection c = current;
		if (c == null)
			throw new SQLException("No SQL connection");
		current = null;
		c.close();
	}
}
