// Stand-in for the runtime interface com.iscobol.rts.IsInitial: a program declared IS INITIAL.
package com.iscobol.rts;

public interface IsInitial {
}
