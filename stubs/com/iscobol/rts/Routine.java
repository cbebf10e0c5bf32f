// Part of the stand-in for the runtime's library (com.iscobol.rts): a library routine that
// CALL finds by name (C$..., CBL_..., W$...). It gets the caller's arguments (mostly CobolVar
// items, by reference or by value) and answers the value that goes to RETURN-CODE.
package com.iscobol.rts;

@FunctionalInterface
public interface Routine {
	Object call(Object[] args);
}
