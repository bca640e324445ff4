/*
 * What a draw scope draws with: the density, the layout direction, the canvas and the packed size
 * of the area (width high, height low).
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasState canvas;
    public long size;
}
