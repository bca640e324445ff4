/*
 * UI helpers under the name the reader's canvas calls: pageContent is the shown spread's pages
 * (ReaderUtils.pageContent).
 */
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    public static void pageContent(BookLoader loader, PageWindow window, ValueCallback onEvent, Modifier modifier,
            Composer composer, int changed) {
        ReaderUtils.pageContent(loader, window, onEvent, modifier, composer, changed);
    }
}
