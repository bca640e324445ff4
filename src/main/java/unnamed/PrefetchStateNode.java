package unnamed;

public final class PrefetchStateNode extends fc1 implements DragTarget {
    public PrefetchStateStore prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
