/*
 * A page that failed to load, with the message to show and whether retrying cannot help.
 */
package unnamed

data class FailedPageItem(
    @JvmField val pageIndex: Int,
    @JvmField val error: ErrorResult,
    @JvmField val fatal: Boolean,
) : PageItem {
    override fun index(): Int = pageIndex
}
