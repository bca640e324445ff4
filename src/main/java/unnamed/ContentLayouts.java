/*
 * Content composes a ContentModel's content in a layout's scope with its insets.
 */
package unnamed;

public final class ContentLayouts {
    private ContentLayouts() {
    }

    public static void Content(Object scope, Object insets, ContentModel model, Composer composer, int changed) {
        model.content(scope, insets, composer, changed);
    }
}
