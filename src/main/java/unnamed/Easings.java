/*
 * The easing curves of the motion system: STANDARD eases out fast and in slowly (0.4, 0, 0.2, 1).
 */
package unnamed;

public final class Easings {
    public static final FloatQuad STANDARD = new FloatQuad(0.4f, 0.0f, 0.2f, 1.0f);

    private Easings() {
    }
}
