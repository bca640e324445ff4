/*
 * The canvas a draw scope draws on, over the platform Canvas in canvas; save and restore keep and
 * bring back its transform and clip.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder implements CanvasState {
    public Canvas canvas;

    public final void save() {
        this.canvas.save();
    }

    public final void restore() {
        this.canvas.restore();
    }
}
