/*
 * A canvas a draw scope can draw on (CanvasHolder over a platform canvas).
 */
package unnamed;

public interface CanvasState {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float sx, float sy);

    // clipOp 0 cuts the rectangle out, 1 keeps only what lies inside it.
    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
