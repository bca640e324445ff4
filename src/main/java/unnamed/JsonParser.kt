/*
 * Parses JSON text into kotlinx's element tree with the default Json configuration; DEFAULT is the
 * same parser under the name the Java files read.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object JsonParser {
    @JvmField
    val DEFAULT: JsonParser = this

    fun parse(text: String): JsonElement = Json.parseToJsonElement(text)
}
