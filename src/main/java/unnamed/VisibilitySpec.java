/*
 * What the graphics layer of content that enters and exits is built from
 * (VisibilityTransitionFunction): t the enter side, u the exit side, v the exit's scale with the
 * transform origin it scales about.
 */
package unnamed;

public final class VisibilitySpec {
    public final FadeSide t;
    public final FadeSide u;
    public final ScaleSpec v;

    public VisibilitySpec(FadeSide t, FadeSide u, ScaleSpec v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
