/*
 * The paired Mac's side of saving one of its books: the Mac's id (name), its SyncEngine, whose
 * active transfers tell whether the book is being saved already, and load, which reads the book's
 * listing together with the volumes already saved on the device.
 */
package unnamed

abstract class VolumeRepository(@JvmField val name: String, @JvmField val syncEngine: Any) {
    abstract suspend fun load(bookKey: String): VolumeSession?
}
