/*
 * Colours the screens use by name: BACKDROP, the black behind the reader's pages.
 */
package unnamed;

public final class ColorValues {
    public static final long BACKDROP = zp.b;

    private ColorValues() {
    }
}
