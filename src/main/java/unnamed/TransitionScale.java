/*
 * The scale part of an enter or exit transition (AmbientScaleState, PlaybackScaleState): null when
 * the transition does not scale.
 */
package unnamed;

public final class TransitionScale {
    public final ScaleSpec scale;

    public TransitionScale(ScaleSpec scale) {
        this.scale = scale;
    }
}
