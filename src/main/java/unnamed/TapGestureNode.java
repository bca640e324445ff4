/*
 * A node that detects taps for its modifier: primaryHandler gets each tap's position and
 * secondaryHandler each press's, either may be null.
 */
package unnamed;

public final class TapGestureNode {
    public GestureHandler primaryHandler;
    public GestureHandler secondaryHandler;

    public TapGestureNode(GestureHandler primaryHandler, GestureHandler secondaryHandler) {
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }
}
