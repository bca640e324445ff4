/*
 * A page that is still loading, possibly showing a bitmap meanwhile.
 */
package unnamed

data class BitmapPageItem(
    @JvmField val pageIndex: Int,
    @JvmField val bitmap: BitmapHolder? = null,
    @JvmField val decoration: Any? = null,
) : PageItem {
    override fun index(): Int = pageIndex

    override fun decoration(): Any? = decoration
}
