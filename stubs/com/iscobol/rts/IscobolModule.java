// Stand-in for the runtime interface com.iscobol.rts.IscobolModule: the module of a method of a
// class built from COBOL.
package com.iscobol.rts;

public interface IscobolModule {
}
