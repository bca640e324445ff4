/*
 * Draws a text selection handle (kind 0), when it is visible, in the handle colour; the stand-in
 * renderer does not draw, so there is nothing to do.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleLambda implements ValueCallback {
    public final byte kind;
    public final Action0 onToggle;
    public final boolean visible;

    public ToggleLambda(byte kind, Action0 onToggle, boolean visible) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
