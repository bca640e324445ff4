/*
 * A reader over the groups of a composition: t is the group it is at, a moves it by a number of
 * groups, c gives the group an anchor marks, and keys holds each group's key (null for none).
 * As the writer that applies changes it walks the groups of b, five ints a group (key, flags,
 * parent, size, first slot) in slot order with no gap (q gives a group's address): v is the
 * parent of the group at t and u the end of that parent; t(i) is a group's size, x(i) tells
 * whether it is a node (flag 0x40000000; otherwise the low 26 bits of its flags count the nodes
 * in it), D its parent, C its node (its first slot), u(i, g) whether group i lies inside group g;
 * O enters the group at t and K skips it, giving the nodes it holds. m hands each slot of a group
 * (its own slots, before those of the group after it) to a block with its index; d and j begin and
 * end an insertion, z moves a group of another table with what it holds in at t, and e closes the
 * writer.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotWriter {
    public int t;
    public final ArrayList<Integer> keys = new ArrayList<>();
    public int[] b = new int[0];
    public Object[] slots = new Object[0];
    public int v = -1;
    public int u;

    public final void a(int amount) {
        this.t += amount;
    }

    public final int c(LookupKey anchor) {
        return anchor.location;
    }

    public final int q(int index) {
        return index;
    }

    public final int t(int index) {
        return this.b[q(index) * 5 + 3];
    }

    public final boolean x(int index) {
        return (this.b[q(index) * 5 + 1] & 0x40000000) != 0;
    }

    public final int D(int[] groups, int index) {
        return groups[q(index) * 5 + 2];
    }

    public final Object C(int index) {
        return this.slots[this.b[q(index) * 5 + 4]];
    }

    public final boolean u(int index, int group) {
        return index > group && index < group + t(group);
    }

    public final void O() {
        this.v = this.t;
        this.u = this.t + t(this.t);
        this.t++;
    }

    public final int K() {
        int nodes = x(this.t) ? 1 : this.b[q(this.t) * 5 + 1] & 0x3ffffff;
        this.t += t(this.t);
        return nodes;
    }

    public int inserting;
    public boolean closed;

    public final void m(int group, BinaryFunction block) {
        int groups = this.b.length / 5;
        int first = this.b[q(group) * 5 + 4];
        int end = group + 1 < groups ? this.b[q(group + 1) * 5 + 4] : this.slots.length;
        for (int index = first; index < end; index++) {
            block.invoke(index, this.slots[index]);
        }
    }

    public final void d() {
        this.inserting++;
    }

    public final void j() {
        this.inserting--;
    }

    public final void e(boolean normally) {
        this.closed = true;
    }

    public final void z(DetachedSlotTable table, int index) {
        SlotWriter source = table.d();
        int size = source.t(index);
        int sourceGroups = source.b.length / 5;
        int slotFirst = source.b[index * 5 + 4];
        int slotEnd = index + size < sourceGroups ? source.b[(index + size) * 5 + 4] : source.slots.length;
        int slotCount = slotEnd - slotFirst;
        int at = this.t;
        int groups = this.b.length / 5;
        int slotAt = at < groups ? this.b[at * 5 + 4] : this.slots.length;
        int[] groupsOut = new int[this.b.length + size * 5];
        System.arraycopy(this.b, 0, groupsOut, 0, at * 5);
        for (int g = 0; g < size; g++) {
            int from = (index + g) * 5;
            int to = (at + g) * 5;
            groupsOut[to] = source.b[from];
            groupsOut[to + 1] = source.b[from + 1];
            groupsOut[to + 2] = g == 0 ? this.v : source.b[from + 2] - index + at;
            groupsOut[to + 3] = source.b[from + 3];
            groupsOut[to + 4] = source.b[from + 4] - slotFirst + slotAt;
        }
        for (int g = at; g < groups; g++) {
            int to = (g + size) * 5;
            System.arraycopy(this.b, g * 5, groupsOut, to, 5);
            if (groupsOut[to + 2] >= at) {
                groupsOut[to + 2] += size;
            }
            groupsOut[to + 4] += slotCount;
        }
        for (int parent = this.v; parent >= 0; parent = groupsOut[parent * 5 + 2]) {
            groupsOut[parent * 5 + 3] += size;
        }
        Object[] slotsOut = new Object[this.slots.length + slotCount];
        System.arraycopy(this.slots, 0, slotsOut, 0, slotAt);
        System.arraycopy(source.slots, slotFirst, slotsOut, slotAt, slotCount);
        System.arraycopy(this.slots, slotAt, slotsOut, slotAt + slotCount, this.slots.length - slotAt);
        this.b = groupsOut;
        this.slots = slotsOut;
        this.u += size;
        this.t = at + size;
    }
}
