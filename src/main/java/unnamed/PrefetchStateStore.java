/*
 * The prefetch state of a lazy layout, which PrefetchStateNode makes findable by a walk over the node
 * tree (its traverse key). The renderer stand-in lays out every item, so there is nothing to prefetch:
 * a, which schedules the item at index to be composed and measured ahead under the packed
 * constraints (onPremeasured to hear of it), gives the handle of a request that is already done.
 */
package unnamed;

public final class PrefetchStateStore {
    public final Handle a(int index, long constraints, boolean highPriority, Object onPremeasured) {
        return new Handle();
    }

    /**
     * A scheduled prefetch request.
     */
    public static final class Handle {
    }
}
