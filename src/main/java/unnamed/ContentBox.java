/*
 * The Icon composable under the names some screens call: iconView and show are IconView.icon.
 */
package unnamed;

public final class ContentBox {
    private ContentBox() {
    }

    /**
     * Passes every argument unchanged to IconView.icon, so changed and defaults keep the bit
     * layout that method reads.
     */
    public static void iconView(IconImage image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconView.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Makes the same call as iconView under a second name, so screens calling either draw the same
     * icon.
     */
    public static void show(IconImage image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconView.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Takes a ColorScheme instead of an IconImage, so the call resolves to the IconView.icon
     * overload that accepts a ColorScheme.
     */
    public static void icon(ColorScheme image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconView.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
