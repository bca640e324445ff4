/*
 * The prefetch state of a lazy layout, which PrefetchStateNode makes findable by a walk over the node
 * tree (its traverse key). The renderer stand-in lays out every item, so there is nothing to prefetch.
 */
package unnamed;

public final class PrefetchStateStore {
}
