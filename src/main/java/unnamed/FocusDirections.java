/*
 * The platform's focus directions (View.FOCUS_*) of the focus directions (FocusDirection's values),
 * by value in directionTable: next is forward, previous backward, then left, right, up and down;
 * enter and exit have none (toAndroidDirection gives null).
 */
package unnamed;

import android.view.View;

public final class FocusDirections {
    public static final int[] directionTable = {0, View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT,
            View.FOCUS_RIGHT, View.FOCUS_UP, View.FOCUS_DOWN};

    private FocusDirections() {
    }

    public static Integer toAndroidDirection(int direction) {
        return direction >= 1 && direction < directionTable.length ? directionTable[direction] : null;
    }
}
