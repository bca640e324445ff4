/*
 * A reader over the groups of a composition: t is the group it is at, a moves it by a number of
 * groups, c gives the group an anchor marks, and keys holds each group's key (null for none).
 * As the writer that applies changes it walks the groups of b, five ints a group (key, flags,
 * parent, size, first slot) in slot order with no gap (q gives a group's address): v is the
 * parent of the group at t and u the end of that parent; t(i) is a group's size, x(i) tells
 * whether it is a node (flag 0x40000000; otherwise the low 26 bits of its flags count the nodes
 * in it), D its parent, C its node (its first slot), u(i, g) whether group i lies inside group g;
 * O enters the group at t and K skips it, giving the nodes it holds.
 */
package unnamed;

import java.util.ArrayList;

public final class rj2 {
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
}
