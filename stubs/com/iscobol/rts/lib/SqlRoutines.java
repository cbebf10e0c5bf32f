// Stands in for the runtime's embedded SQL routine EDBI_DISCONNECT: it closes the current
// database connection of the embedded SQL session (see com.iscobol.rts.EsqlRuntime). RETURN-CODE
// is 0 when closed, -1 when there was no connection.
package com.iscobol.rts.lib;

import com.iscobol.rts.Esql;
import com.iscobol.rts.Routines;
import com.iscobol.types.CobolVar;

public final class SqlRoutines {
	private SqlRoutines() {
	}

	public static void register() {
		Routines.register("EDBI_DISCONNECT", a -> Esql.DISCONNECT(new CobolVar[] { null }) == 0 ? 0 : -1);
	}
}
