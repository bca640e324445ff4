/*
 * The paired Mac's side of saving one of its books: the Mac's id (name, known once the Mac is
 * found among the paired ones), its SyncEngine, whose active transfers tell whether the book is
 * being saved already, and load, which reads the book's listing together with the volumes already
 * saved on the device. save starts saving a book (the scope of the save, or the volumes the sheet
 * picked, with the listing it read) in scope, which outlives the sheet, and answers SendStarted or
 * SendFailed. The Mac's shelf repository (ShelfRepository) is it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class VolumeRepository(@JvmField var name: String, @JvmField val syncEngine: Any) {
    abstract suspend fun load(bookKey: String): VolumeSession?

    abstract val scope: CoroutineScope

    abstract suspend fun save(book: MacBook, volumes: Any, listing: Listing?): Any
}
