/*
 * A colour filter applied while drawing: the colour and the blend mode it is applied with.
 */
package unnamed;

public final class TintState {
    public final long color;
    public final int blendMode;

    public TintState(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
