/*
 * The page bytes a book's page cache keeps, by page index, and their total size. Both change only
 * under lock.
 */
package unnamed

class PageStore {
    val lock = Any()
    val pages = HashMap<Int, ByteArray>()
    var totalBytes: Long = 0L
}
