/*
 * What the reader shows for the current spread: the first page item and, for a pair, the second,
 * the side a half of a wide page shows, the spread's index and the generation the window was built
 * in (epoch).
 */
package unnamed

data class PageWindow(
    @JvmField val epoch: Long,
    @JvmField val spreadIndex: Int,
    @JvmField val current: PageItem,
    @JvmField val next: PageItem?,
    @JvmField val side: Side?,
) {
    fun items(): List<PageItem> = if (next != null) listOf(current, next) else listOf(current)
}
