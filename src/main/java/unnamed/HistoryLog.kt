/*
 * The reading history the app container keeps under its files root: the root, the codec helper it is
 * stored through and the app scope it is written in. sync records a file's path as the newest entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HistoryLog(
    @JvmField val root: ProgressFileStorage,
    @JvmField val codec: Any,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val entries = LinkedHashSet<String>()

    fun sync(id: String) {
        synchronized(entries) {
            entries.remove(id)
            entries.add(id)
        }
    }
}
