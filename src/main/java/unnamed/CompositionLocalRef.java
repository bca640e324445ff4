/*
 * The composition locals in effect where a layout node is composed, as the composer reports them.
 * It wraps the runtime's CompositionLocalMap; the node keeps it so its modifier nodes can read a
 * LocalKey's current value with get (currentValueOf, from the node; null before the node is
 * composed).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class CompositionLocalRef implements CompositionLocalMap, LocalMap {
    public final CompositionLocalMap map;

    public CompositionLocalRef(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return this.map.get(key);
    }

    public Object get(LocalKey key) {
        return this.map.get(key.local);
    }

    public static Object currentValueOf(ModifierNodeBase node, LocalKey key) {
        CompositionLocalRef locals = ComposeUtils.requireLayoutNode(node).locals;
        return locals != null ? locals.get(key) : null;
    }
}
