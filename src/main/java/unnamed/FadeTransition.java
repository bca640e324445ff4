/*
 * How content fades as it enters (fadeIn, from transparent) or leaves (fadeOut, to transparent),
 * with the animation spec of the fade.
 */
package unnamed;

public final class FadeTransition {
    public final boolean entering;
    public final Object animationSpec;

    public FadeTransition(boolean entering, Object animationSpec) {
        this.entering = entering;
        this.animationSpec = animationSpec;
    }
}
