/*
 * A composition local: a value provided to a subtree of the composition, read with the composer's
 * consume, and a default computed by the factory where nothing provides one. Kind 0 makes a local
 * whose readers recompose when a provided value changes; kind 1 a static local, for values that
 * rarely change, whose change recomposes the whole providing subtree. provides pairs the local with
 * a value for a provider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public LocalKey(Function0<?> defaultFactory) {
        this(defaultFactory, (byte) 0);
    }

    @SuppressWarnings("unchecked")
    public LocalKey(Function0<?> defaultFactory, byte kind) {
        Function0<Object> factory = (Function0<Object>) defaultFactory;
        this.local = kind == 0
                ? CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory)
                : CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public final ProvidedValue<Object> provides(Object value) {
        return this.local.provides(value);
    }

    // A local over a runtime local made elsewhere (LazyLocal's computed default).
    protected LocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }
}
