/*
 * A tree of groups stored flat, five ints a group in depth-first order: the fourth int of a group
 * is its size, the group and all its descendants. nodes holds the node of each group that is one.
 * isLeaf says whether a group has no child groups.
 */
package unnamed;

public final class SemanticsTree {
    public final int[] groups;
    public final Object[] nodes;

    public SemanticsTree(int[] groups, Object[] nodes) {
        this.groups = groups;
        this.nodes = nodes;
    }

    public final boolean isLeaf(int index) {
        return this.groups[index * 5 + 3] == 1;
    }

    public final Object nodeAt(int index) {
        return this.nodes[index];
    }
}
