/*
 * The result of measuring one child: its size in pixels, and placeAt, which puts it at a position
 * in its parent. A PlacementScope calls placeAt while the parent places its children. parentData
 * is what the child's modifiers tell the parent layout (a weight in a row, for example), or null.
 */
package unnamed;

public abstract class Placeable implements ItemPlaceable {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);

    @Override
    public Object parentData() {
        return null;
    }
}
