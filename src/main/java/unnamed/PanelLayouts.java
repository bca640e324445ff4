/*
 * Composables that show a content lambda as it is (SingleArgLambda composes them again when their
 * group recomposes, kinds 0 and 2): panel and providedContent compose the content in place.
 */
package unnamed;

public final class PanelLayouts {
    private PanelLayouts() {
    }

    public static void panel(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    public static void providedContent(ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
