/*
 * Constants of small controls: indicatorSize is a radio button's ring (20 dp across).
 */
package unnamed;

public final class Defaults4Sizes {
    public static final float indicatorSize = 20.0f;

    private Defaults4Sizes() {
    }
}
