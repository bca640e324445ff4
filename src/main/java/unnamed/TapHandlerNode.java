/*
 * A node that detects taps for its modifier; handlerState holds the current tap handler, so a
 * recomposition can replace it without restarting the gesture detection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TapHandlerNode {
    public final MutableState handlerState;

    public TapHandlerNode(MutableState handlerState) {
        this.handlerState = handlerState;
    }
}
