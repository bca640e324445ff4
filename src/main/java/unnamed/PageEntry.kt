/*
 * One page of a book's layout: its index in the whole book, the chunk (volume) it belongs to, its
 * index within that chunk, and the file name it is read from.
 */
package unnamed

data class PageEntry(
    @JvmField val indexInVolume: Int,
    @JvmField val chunkIndex: Int,
    @JvmField val indexInChapter: Int,
    @JvmField val fileName: String,
)
