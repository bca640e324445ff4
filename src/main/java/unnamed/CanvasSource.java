/*
 * A canvas to draw on where no bitmap is wanted yet.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasSource {
    public static final Canvas canvas = new Canvas();

    private CanvasSource() {
    }
}
