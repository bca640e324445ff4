/*
 * A group of a vector image: a name, the transform applied to its children (rotation about the
 * pivot, scale, translation), the clip path as path nodes, and its children in drawing order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup extends ItemBase {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPath;
    public final ArrayList children;

    public ItemGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPath, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPath = clipPath;
        this.children = children;
    }

    /**
     * An unnamed group with no transform, no clip and the given children.
     */
    public ItemGroup(ArrayList children) {
        this("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, java.util.Collections.emptyList(), children);
    }
}
