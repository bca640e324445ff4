/*
 * Colours the screens use by name: BACKDROP, the black behind the reader's pages.
 */
package unnamed;

public final class ColorValues {
    public static final long BACKDROP = PackedColors.b;

    private ColorValues() {
    }

    // The colour behind the whole app's content.
    public static final long baseColor = BACKDROP;

    // The colour with alpha (0..1) in place of its own.
    public static long withAlpha(float alpha, long color) {
        return PackedColors.b(alpha, color);
    }
}
