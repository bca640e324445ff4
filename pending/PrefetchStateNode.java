package unnamed;

public final class PrefetchStateNode extends NodeBase implements DragTarget {
    public PrefetchStateStore prefetchState;

    @Override
    public final Object getTypeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
