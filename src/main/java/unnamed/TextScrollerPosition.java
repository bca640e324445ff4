/*
 * How far a one-line or multi-line text field has scrolled its text: the offset is snapshot state,
 * so a layout that reads it is placed again when it changes. scroll keeps the cursor rectangle in
 * view: the offset moves just enough to show the cursor's far edge, or its near edge when that is
 * before the offset, and stays between 0 and the text's overflow of the field.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class TextScrollerPosition {
    public final Orientation orientation;
    public final MutableFloatState state;
    public float maximum;

    public TextScrollerPosition(Orientation orientation, float initial) {
        this.orientation = orientation;
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    public final void scroll(Orientation orientation, FloatRect cursor, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        this.maximum = difference;
        float start = orientation == Orientation.vertical ? cursor.top : cursor.left;
        float end = orientation == Orientation.vertical ? cursor.bottom : cursor.right;
        float offset = this.state.getFloatValue();
        if (end > offset + containerSize) {
            offset = end - containerSize;
        } else if (start < offset && end - start <= containerSize) {
            offset = start;
        }
        this.state.setFloatValue(Math.max(0.0f, Math.min(offset, difference)));
    }
}
