/*
 * Constants of small controls: indicatorSize is a radio button's ring (20 dp across); copyKey and
 * selectAllKey tell the text toolbar's Copy and Select all items apart.
 */
package unnamed;

public final class Defaults4Sizes {
    public static final float indicatorSize = 20.0f;
    public static final Object copyKey = new Object();
    public static final Object selectAllKey = new Object();

    private Defaults4Sizes() {
    }
}
