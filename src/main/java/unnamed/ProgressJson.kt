/*
 * Writes the reading progress map as the JSON object that ReadingProgressStore reads back: one
 * object per book key with its path, progress fields, spread offsets and bookmarks. lastOpened is
 * written as a string, and securityScopedBookmark only when there is one.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun encodeProgressMap(map: Map<String, BookEntry>): ByteArray {
    val root = LinkedHashMap<String, JsonObject>()
    for ((key, entry) in map) {
        val progress = entry.progress
        val fields = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        fields["bookKey"] = JsonPrimitive(entry.key)
        fields["path"] = JsonPrimitive(entry.path)
        fields["title"] = JsonPrimitive(progress.title)
        fields["currentPage"] = JsonPrimitive(progress.currentPage)
        fields["totalPageCount"] = JsonPrimitive(progress.totalPageCount)
        fields["spreadOffsets"] = JsonObject(progress.spreadOffsets.mapValues { JsonPrimitive(it.value) })
        fields["mode"] = JsonPrimitive(progress.mode.name)
        fields["binding"] = JsonPrimitive(progress.binding.name)
        fields["fitMode"] = JsonPrimitive(progress.fitMode.name)
        fields["lastOpened"] = JsonPrimitive(progress.lastOpened.toString())
        fields["bookmarks"] = JsonArray(entry.bookmarks.map { JsonPrimitive(it) })
        entry.securityScopedBookmark?.let { fields["securityScopedBookmark"] = JsonPrimitive(it) }
        root[key] = JsonObject(fields)
    }
    return JsonObject(root).toString().encodeToByteArray()
}
