/*
 * A composition local whose default is computed where it is read, by compute applied to the
 * runtime's accessor scope (so it can read other locals), when nothing provides a value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class LazyLocal extends LocalKey {
    public LazyLocal(ValueCallback compute) {
        super(CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> compute.invoke(scope)));
    }
}
