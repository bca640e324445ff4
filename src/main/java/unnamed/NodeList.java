/*
 * The children of a layout node as a list over the array that holds them (backing).
 */
package unnamed;

import java.util.AbstractList;

public final class NodeList extends AbstractList<LayoutNode> {
    public final NodeStack backing;

    public NodeList(NodeStack backing) {
        this.backing = backing;
    }

    @Override
    public LayoutNode get(int index) {
        CoroutineLauncher.checkElementIndex(index, this.backing.size);
        return (LayoutNode) this.backing.items[index];
    }

    @Override
    public int size() {
        return this.backing.size;
    }
}
