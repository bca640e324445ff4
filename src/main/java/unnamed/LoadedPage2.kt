/*
 * A decoded page: its index, its bitmap and, when known, the page's size in the book. release frees
 * the bitmap once no page window shows the page any more.
 */
package unnamed

data class LoadedPage2(
    @JvmField val pageIndex: Int,
    @JvmField val content: BitmapHolder,
    @JvmField val size: PageSize?,
) : PageResult {
    override fun index(): Int = pageIndex

    val isReady: Boolean get() = !content.bitmap.isRecycled

    fun release() {
        content.bitmap.recycle()
    }
}
