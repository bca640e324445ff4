/*
 * Names one slot by its index.
 */
package unnamed;

public final class SlotRef {
    public final int index;

    public SlotRef(int index) {
        this.index = index;
    }
}
