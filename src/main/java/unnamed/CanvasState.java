/*
 * A canvas a draw scope can draw on (CanvasHolder over a platform canvas).
 */
package unnamed;

public interface CanvasState {
}
