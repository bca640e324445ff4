/*
 * One page as the reader's page window shows it: a placeholder while it loads (BitmapPageItem), the
 * decoded image (ImagePageItem) or a failure (FailedPageItem). A decoration is what an item carries
 * over from the window item it replaces.
 */
package unnamed

interface PageItem {
    fun index(): Int

    fun decoration(): Any? = null
}
