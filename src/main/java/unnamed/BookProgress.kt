/*
 * Where the reader stands in one book and how it shows it: title, current page and page count, the
 * spread offsets chosen per volume, reading mode, binding, fit mode, and when it was last opened
 * (epoch milliseconds).
 */
package unnamed

data class BookProgress(
    @JvmField val title: String,
    @JvmField val currentPage: Int,
    @JvmField val totalPageCount: Int,
    @JvmField val spreadOffsets: Map<String, Int>,
    @JvmField val mode: ReadingMode,
    @JvmField val binding: PageBinding,
    @JvmField val fitMode: FitMode,
    @JvmField val lastOpened: Long,
)
