/*
 * One chunk (volume) of a book's layout: its index, its title, and the range of book-wide page
 * indices it covers.
 */
package unnamed

data class ChunkRange(
    @JvmField val index: Int,
    @JvmField val title: String?,
    @JvmField val pages: IntRange,
)
