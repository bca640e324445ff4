/*
 * A table of groups and slots kept apart from the composition's own (as the nodes inserted by a
 * movable content are built): b holds its groups, five ints each, slots its slots. d opens a writer
 * over them, and a gives the group an anchor marks.
 */
package unnamed;

public final class DetachedSlotTable {
    public int[] b = new int[0];
    public Object[] slots = new Object[0];

    public final SlotWriter d() {
        SlotWriter writer = new SlotWriter();
        writer.b = this.b;
        writer.slots = this.slots;
        return writer;
    }

    public final int a(LookupKey anchor) {
        return anchor.location;
    }
}
