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
    /** Draw parameters set for a while by a caller that borrows this cache; they win while set. */
    public final DrawParams drawParams = new DrawParams();

    @Override
    public final CanvasHolder getCanvas() {
        return this.drawParams.canvas instanceof CanvasHolder ? (CanvasHolder) this.drawParams.canvas : this.canvas;
    }

    @Override
    public final long size() {
        return this.drawParams.canvas != null ? this.drawParams.size : this.size;
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density != null ? this.drawParams.density.getDensity() : this.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection != null ? this.drawParams.layoutDirection : this.layoutDirection;
    }
}
