/*
 * Lenient reads of single JSON fields: a string field gives its text only when it is a quoted
 * string, an int field gives its value only when it is an unquoted whole number, and an object
 * field gives the object; anything else, a missing field included, gives null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

fun jsonStringOrNull(element: JsonElement?): String? {
    val primitive = element as? JsonPrimitive ?: return null
    return if (primitive.isString) primitive.content else null
}

fun jsonIntOrNull(element: JsonElement?): Int? {
    val primitive = element as? JsonPrimitive ?: return null
    return if (primitive.isString) null else primitive.intOrNull
}

fun jsonObjectOrNull(element: JsonElement?): JsonObject? = element as? JsonObject
