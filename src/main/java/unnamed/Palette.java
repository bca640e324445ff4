/*
 * Colours of the reader's chrome: foreground, the white of its text and icons over the pages.
 */
package unnamed;

public final class Palette {
    public static final long foreground = PackedColors.fromArgb(0xFFFFFFFF);

    private Palette() {
    }
}
