// Stand-in for the runtime interface com.iscobol.rts.CobValue: a value that a property takes
// (an item, a literal, or an item's place in its record).
package com.iscobol.rts;

public interface CobValue {
}
