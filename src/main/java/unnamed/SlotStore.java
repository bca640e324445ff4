/*
 * The slots of a composition's slot table: slots holds the values, and slotIndex gives the place in
 * slots of the slot with the given index (here the index itself).
 */
package unnamed;

public final class SlotStore {
    public final Object[] slots;

    public SlotStore(Object[] slots) {
        this.slots = slots;
    }

    public final int slotIndex(int index) {
        return index;
    }
}
