/*
 * Makers for the Kotlin callers of the app's stored values: FileBackedValue under the named
 * arguments they pass (the storage root, the file's path there, the default, and the codec
 * functions), and SharedPreferences.edit running a block on one editor that is then applied.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun <T> FileBackedValue(
    scope: ProgressFileStorage,
    path: String,
    default: T,
    decode: (JsonObject) -> T,
    encode: (T) -> Map<String, JsonElement>,
): FileBackedValue<T> = FileBackedValue<T>(
    scope,
    path,
    default,
    object : ValueCallback {
        override fun invoke(p1: Any?): Any? = decode(p1 as JsonObject)
    },
    object : ValueCallback {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?): Any? = encode(p1 as T)
    },
)

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
