/*
 * What the progress outbox keeps in Save/progress-outbox.json: by item key, a Mac's book (its path
 * on the device, or /raikiri-remote/<Mac>/<key> for one read from the Mac; the Mac's key for it and
 * its name) with the reading progress still to be sent (Progress). OutboxCodec reads and writes that file; files with a reserved extension
 * (ones still being written) are never queued. ProgressStore is the app's reading progress store,
 * and a progress's position, total and timestamp are its page, page count and time.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

typealias ProgressStore = ReadingProgressStore

data class LibraryItem(val path: String, val id: String, val name: String)

data class Progress(val item: LibraryItem, val value: CacheKey2)

val CacheKey2.position: Int get() = currentPage
val CacheKey2.total: Int get() = totalPageCount
val CacheKey2.timestamp: Long get() = lastOpened

object ProgressOutboxConstants {
    /** Extensions of files still being written. */
    @JvmField
    val RESERVED: Set<String> = setOf("part", "tmp")

    fun keyFor(item: LibraryItem): String = item.path
}

/** {"entries": {"<key>": {"path", "id", "name", "currentPage", "totalPageCount", "lastOpened", "bookKey"}}}; bad entries are skipped. */
object OutboxCodec {
    fun decode(json: JsonObject): Map<String, Progress> {
        val entries = json["entries"] as? JsonObject ?: return emptyMap()
        val result = LinkedHashMap<String, Progress>()
        for ((key, element) in entries) {
            val entry = element as? JsonObject ?: continue
            val path = JavaProxyThrowable.asStringOrNull(entry["path"]) ?: continue
            val id = JavaProxyThrowable.asStringOrNull(entry["id"]) ?: continue
            val name = JavaProxyThrowable.asStringOrNull(entry["name"]) ?: continue
            val page = JavaProxyThrowable.asIntOrNull(entry["currentPage"]) ?: continue
            val count = JavaProxyThrowable.asIntOrNull(entry["totalPageCount"]) ?: continue
            val opened = JavaProxyThrowable.asLongOrNull(entry["lastOpened"]) ?: continue
            val bookKey = JavaProxyThrowable.asStringOrNull(entry["bookKey"]) ?: id
            result[key] = Progress(LibraryItem(path, id, name), CacheKey2(page, count, opened, bookKey))
        }
        return result
    }

    fun encode(entries: Map<String, Progress>): Map<String, JsonElement> {
        val encoded = sortedMapOf<String, JsonElement>()
        for ((key, progress) in entries) {
            encoded[key] = JsonObject(
                sortedMapOf<String, JsonElement>(
                    "path" to JsonValues.string(progress.item.path),
                    "id" to JsonValues.string(progress.item.id),
                    "name" to JsonValues.string(progress.item.name),
                    "currentPage" to JsonValues.number(progress.value.currentPage),
                    "totalPageCount" to JsonValues.number(progress.value.totalPageCount),
                    "lastOpened" to JsonValues.number(progress.value.lastOpened),
                    "bookKey" to JsonValues.string(progress.value.bookKey),
                ),
            )
        }
        return mapOf("entries" to JsonObject(encoded))
    }
}

/*
 * The saved books' ledger (LibraryStore's ledger role) under the names the outbox's pickOutboxFile
 * reads it by: query runs a read of it, listRoots gives the names its books were saved under at the
 * top of the save folder, and resolvePath the name a file of the save folder stands under (its
 * last segment, which findByPath matches against them).
 */
suspend fun <T> LibraryStore.query(block: suspend () -> T): T = block()

suspend fun LibraryStore.listRoots(): List<String> = records().map { it.savedName }.distinct()

fun LibraryStore.resolvePath(path: String): String? = java.io.File(path).name.takeIf { it.isNotEmpty() }
