/*
 * A group of a vector image as its painter keeps it: its name, transform (rotation about the
 * pivot, scale, translation) with a flag that the matrix is out of date, clip path with its flag,
 * and its children in drawing order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector extends VectorNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public boolean matrixDirty = true;
    public List clipPath;
    public boolean clipDirty = true;
    public final ArrayList children = new ArrayList();

    public void insertAt(int index, VectorNode node) {
        if (index < this.children.size()) {
            this.children.set(index, node);
        } else {
            this.children.add(node);
        }
        invalidate();
    }
}
