/*
 * The scope the items of a lazy list are composed in: it knows the size the list gives its items,
 * so an item can fill the list's width or height. A lazy layout's item scope (ReaderTask kind 4) is
 * also made over the cache of its items' content, the slot state and the layout's scheduler.
 */
package unnamed;

public final class ItemScope {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public final ComposableCache contentCache;
    public final SlotState slots;
    public final LayoutScheduler scheduler;

    public ItemScope() {
        this(null, null, null);
    }

    public ItemScope(ComposableCache contentCache, SlotState slots, LayoutScheduler scheduler) {
        this.contentCache = contentCache;
        this.slots = slots;
        this.scheduler = scheduler;
    }
}
