/*
 * One side of a visibility transition as its graphics layer reads it (VisibilitySpec): a is the
 * fade it enters or leaves with.
 */
package unnamed;

public final class FadeSide {
    public final FadeTransition a;

    public FadeSide(FadeTransition a) {
        this.a = a;
    }
}
