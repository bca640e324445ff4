/*
 * A modifier node carrying a PrefetchStateStore, which other nodes can find through its traversal
 * key.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNodeBase implements DragTarget {
    public PrefetchStateStore prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
