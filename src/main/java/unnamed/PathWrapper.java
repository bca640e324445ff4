/*
 * A path a shape's outline is traced into, over the platform Path in path.
 */
package unnamed;

import android.graphics.Path;

public final class PathWrapper {
    public final Path path = new Path();

    // The fill type of a vector path: 1 even-odd, anything else non-zero.
    public final void setFillType(int fillType) {
        this.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
