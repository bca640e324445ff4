/*
 * The sizes of interactive controls: the minimum touch target, 48 dp.
 */
package unnamed;

public final class InteractionTokens {
    public final float minimumTouchTarget = 48.0f;
}
