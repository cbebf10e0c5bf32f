// Stand-in for the runtime interface com.iscobol.rts.ICobolVar: what every data item is (the
// programs pass CobolVar[] as ICobolVar[] to a keyed READ).
package com.iscobol.rts;

public interface ICobolVar {
}
