/*
 * Where a nested lazy list is asked to compose items ahead of use (its prefetch scope): a is how
 * many items it wants, -1 for its default, and a(index) asks for the item at index. The renderer
 * stand-in lays out every item, so there is nothing to compose ahead (as PrefetchStateStore).
 */
package unnamed;

public final class NestedPrefetchScope {
    public int a = -1;

    public final void a(int index) {
    }
}
