/*
 * The items of a lazy list near the visible ones, kept by index: startIndex is the first index of
 * the window and items the items from there, within range; indexOf finds the index of a key among
 * them, or -1.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class SortOrder {
    public final ItemSlots slots;
    public final int startIndex;
    public final Object[] items;

    public SortOrder(IntRange range, ItemSlots slots) {
        this.slots = slots;
        int first = Math.max(0, range.getFirst());
        int last = Math.min(range.getLast(), slots.size - 1);
        this.startIndex = first;
        this.items = new Object[Math.max(0, last - first + 1)];
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = slots.fallbackItem(first + i);
        }
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < this.items.length; i++) {
            if (Intrinsics.areEqual(this.slots.keyAt(this.startIndex + i), key)) {
                return this.startIndex + i;
            }
        }
        return -1;
    }
}
