/*
 * A table of groups and slots kept apart from the composition's own (as the nodes inserted by a
 * movable content are built): b holds its groups, five ints each, slots its slots. d opens a writer
 * over them, and a gives the group an anchor marks.
 */
package unnamed;

public final class oj2 {
    public int[] b = new int[0];
    public Object[] slots = new Object[0];

    public final rj2 d() {
        rj2 writer = new rj2();
        writer.b = this.b;
        writer.slots = this.slots;
        return writer;
    }

    public final int a(LookupKey anchor) {
        return anchor.location;
    }
}
