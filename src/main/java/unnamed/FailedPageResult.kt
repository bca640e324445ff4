/*
 * A page that could not be loaded: its index, the error to show, and whether retrying cannot help.
 */
package unnamed

data class FailedPageResult(
    @JvmField val pageIndex: Int,
    @JvmField val error: AbortException,
    @JvmField val fatal: Boolean,
) : PageResult {
    override fun index(): Int = pageIndex
}
