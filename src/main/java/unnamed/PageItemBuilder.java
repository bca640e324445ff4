/*
 * A path of a vector image as its painter keeps it: the values of a VectorPathItem, with flags that
 * tell which derived geometry is out of date (the path from its data, the stroke outline, the
 * trimmed part).
 */
package unnamed;

import java.util.List;

public final class PageItemBuilder extends VectorNode {
    public List pathData;
    public boolean pathDirty = true;
    public final PathWrapper path = new PathWrapper();
    public Brush fill;
    public float fillAlpha = 1.0f;
    public Brush stroke;
    public float strokeAlpha = 1.0f;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter = 4.0f;
    public boolean strokeDirty = true;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float trimOffset;
    public boolean trimDirty = true;
}
