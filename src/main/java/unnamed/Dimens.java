/*
 * Sizes of a divider line (SwitchContent kind 0): the space kept above and below it and its
 * thickness, in dp.
 */
package unnamed;

public final class Dimens {
    public static final float spacing = 8.0f;
    public static final float size = 1.0f;

    private Dimens() {
    }
}
