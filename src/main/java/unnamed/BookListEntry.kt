/*
 * One book in a stored book list: its key, the URL it is read from, its title, whether it is a
 * folder, and when it was last modified (epoch milliseconds).
 */
package unnamed

data class BookListEntry(
    @JvmField val bookKey: String,
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val modifiedAt: Long,
)
