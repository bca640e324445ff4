/*
 * Composable content that takes two parameters, then the composer and the changed flags: the
 * content of a lazy list's item (its scope and index) or of a layout given its scope and insets.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableSlot extends Function4<Object, Object, Object, Object, Object> {
}
