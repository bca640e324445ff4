/*
 * A map entry whose value can be set, as Kotlin's MutableMap.MutableEntry.
 */
package unnamed;

import java.util.Map;

public interface MutableEntry extends Map.Entry {
}
