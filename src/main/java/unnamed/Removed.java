/*
 * Wraps one ItemInfo and shows it inside Removed[...] in its text form.
 */
package unnamed;

public final class Removed {
    public final ItemInfo item;

    public Removed(ItemInfo info) {
        this.item = info;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
