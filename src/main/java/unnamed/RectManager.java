/*
 * The bounds of a host's layout nodes in its root, by semantics id: a finds a node by its id, and d
 * gives the index in c of the first of the two longs that hold a node's rectangle (left and top,
 * then right and bottom, each pair an int in the high half and one in the low), written there as
 * the node's bounds are now.
 */
package unnamed;

import androidx.collection.MutableIntIntMap;
import androidx.collection.MutableIntObjectMap;
import java.util.Arrays;

public final class RectManager {
    public final MutableIntObjectMap<LayoutNode> a = new MutableIntObjectMap<>();
    public final RectList c = new RectList();
    private final MutableIntIntMap slots = new MutableIntIntMap();

    public int d(LayoutNode node) {
        int slot = this.slots.getOrDefault(node.semanticsId, this.slots.getSize());
        this.slots.set(node.semanticsId, slot);
        int index = slot * 2;
        long[] rects = (long[]) this.c.c;
        if (index + 1 >= rects.length) {
            rects = Arrays.copyOf(rects, Math.max(rects.length * 2, index + 2));
            this.c.c = rects;
        }
        long topLeft = node.localToRoot(0L);
        int left = (int) FloatMath.x(topLeft);
        int top = (int) FloatMath.y(topLeft);
        rects[index] = ((long) left << 32) | (top & 4294967295L);
        rects[index + 1] = ((long) (left + node.width) << 32) | ((top + node.height) & 4294967295L);
        return index;
    }
}
