/*
 * A loaded page in the page window. stale marks an image to be loaded again.
 */
package unnamed

data class ImagePageItem(
    @JvmField val pageIndex: Int,
    @JvmField val content: LoadedPage2,
    @JvmField val decoration: Any? = null,
    @JvmField val stale: Boolean = false,
) : PageItem {
    override fun index(): Int = pageIndex

    override fun decoration(): Any? = decoration
}
