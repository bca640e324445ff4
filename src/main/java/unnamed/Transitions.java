/*
 * The fades of animated visibility; defaults bit 1 leaves the spec out (a 300 ms fade, the
 * default), bit 2 the initial or target alpha (0).
 */
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    public static FadeTransition fadeIn(Object animationSpec, int defaults) {
        return new FadeTransition(true, (defaults & 1) != 0 ? new EasingAnimationSpec(300, Easings.STANDARD) : animationSpec);
    }

    public static FadeTransition fadeOut(Object animationSpec, int defaults) {
        return new FadeTransition(false, (defaults & 1) != 0 ? new EasingAnimationSpec(300, Easings.STANDARD) : animationSpec);
    }
}
