/*
 * The point a layer scales and rotates about, as fractions of its width and height packed like an
 * offset (FloatMath): Center is the middle of the layer.
 */
package unnamed;

public final class TransformOrigin {
    public static final long Center = FloatMath.pack(0.5f, 0.5f);

    private TransformOrigin() {
    }
}
