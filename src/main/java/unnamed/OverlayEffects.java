/*
 * The pointer input of the reader's overlay scrim: it takes every gesture (ClickableModifierHolder
 * kind 1).
 */
package unnamed;

public final class OverlayEffects {
    public static final ClickableModifierHolder standard = new ClickableModifierHolder((byte) 1);

    private OverlayEffects() {
    }
}
