/*
 * The items of a lazy list: how many there are (size, also through summary), each item, and each
 * item's key (the key function's result, or the index when there is none).
 */
package unnamed;

import java.util.List;

public final class ItemSlots {
    public final List items;
    public final ValueCallback key;
    public final int size;

    public ItemSlots(List items, ValueCallback key) {
        this.items = items;
        this.key = key;
        this.size = items.size();
    }

    public final ItemSlots summary() {
        return this;
    }

    public final Object fallbackItem(int index) {
        return this.items.get(index);
    }

    public final Object keyAt(int index) {
        return this.key != null ? this.key.invoke(this.items.get(index)) : index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemSlots && ((ItemSlots) other).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
