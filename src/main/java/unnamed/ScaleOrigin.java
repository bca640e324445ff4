/*
 * The scale a visibility transition exits with, as its graphics layer reads it (VisibilitySpec): e
 * is the transform origin it scales about (TransformOrigins).
 */
package unnamed;

public final class ScaleOrigin {
    public final long e;

    public ScaleOrigin(long e) {
        this.e = e;
    }
}
