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

    // Under the short names the hit tests use: a is the path, b a rectangle kept for adding
    // rectangles, e sets the path to the combination of two paths (op 0 difference, 1
    // intersection, 2 union, 3 xor, 4 reverse difference), f empties it.
    public final Path a = this.path;
    public android.graphics.RectF b;

    public final boolean e(PathWrapper first, PathWrapper second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return this.path.op(first.path, second.path, ops[op]);
    }

    public final void f() {
        this.path.reset();
    }
}
