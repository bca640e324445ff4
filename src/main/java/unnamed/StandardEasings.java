/*
 * The standard easing curves under the short name some files use: a eases out fast and in slowly,
 * b comes in at full speed and eases in slowly (0, 0, 0.2, 1).
 */
package unnamed;

public final class StandardEasings {
    public static final FloatQuad a = Easings.STANDARD;
    public static final FloatQuad b = new FloatQuad(0.0f, 0.0f, 0.2f, 1.0f);

    private StandardEasings() {
    }
}
