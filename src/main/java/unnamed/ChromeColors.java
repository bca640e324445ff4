/*
 * The reader chrome's colours (ChromeColorScheme): a translucent black scrim with white text,
 * icons and highlight.
 */
package unnamed;

public final class ChromeColors {
    public static final ChromeColorScheme scheme = new ChromeColorScheme(PackedColors.fromArgb(0xB3000000), PackedColors.fromArgb(0xFFFFFFFF), ColorValue.highlight);
    public static final long scrim = scheme.scrim;
    public static final long foreground = scheme.foreground;

    private ChromeColors() {
    }
}
