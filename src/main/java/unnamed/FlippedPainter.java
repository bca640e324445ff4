/*
 * Draws a vector image (its tree in root): size is the size it asks for (PackedSize), autoMirror
 * whether it is mirrored in right-to-left layouts, and vector the values it draws with (the tint,
 * the viewport size, the image's name).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlippedPainter {
    public final ItemCollector root;
    public final MutableState size = ComposeUiUtilKt.mutableStateOf(new PackedSize(0L));
    public final MutableState autoMirror = ComposeUiUtilKt.mutableStateOf(Boolean.FALSE);
    public final Vector vector = new Vector();
    // Set when the image's tree changed, so that a drawing that read it draws again.
    public final MutableState placeholderState = ComposeUiUtilKt.mutableStateOf(null);

    public FlippedPainter(ItemCollector root) {
        this.root = root;
    }

    public static final class Vector {
        public final MutableState tint = ComposeUiUtilKt.mutableStateOf(null);
        public final MutableState viewportSize = ComposeUiUtilKt.mutableStateOf(new PackedSize(0L));
        public String name = "";
    }
}
