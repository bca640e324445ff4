/*
 * A draw scope whose canvas, size, density and layout direction are set by its user before drawing,
 * so one scope can be reused for many drawings.
 */
package unnamed;

public final class DrawCache implements DrawHelpers {
    public CanvasHolder canvas;
    public long size;
    public float density = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    @Override
    public final CanvasHolder getCanvas() {
        return this.canvas;
    }

    @Override
    public final long size() {
        return this.size;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }
}
