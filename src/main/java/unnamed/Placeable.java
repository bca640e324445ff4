/*
 * The result of measuring one child: its size in pixels, and placeAt, which puts it at a position
 * in its parent. A PlacementScope calls placeAt while the parent places its children.
 */
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
