/*
 * The licence server's client, the payload of the access-key helper (CoreHelper kind 16): refresh
 * posts a key as {"key": ...} to the refresh address over HTTPS and reads the answer. A 200 answer
 * carrying a token is a renewed key (Valid); a 4xx answer means the server refused the key
 * (Rejected); anything else, including no answer, is Failed. Network errors propagate to the caller.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ByteSourceHolder {
    const val REFRESH_URL = "https://service.example/api/android/refresh"

    fun refresh(key: String): LicenseResponse {
        val connection = URL(REFRESH_URL).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            val body = JsonObject(mapOf("key" to JsonPrimitive(key))).toString().encodeToByteArray()
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            if (status in 400..499) return LicenseResponse.Rejected
            if (status != 200) return LicenseResponse.Failed
            val text = connection.inputStream.use { it.readBytes() }.decodeToString()
            val token = ((JsonParser.parse(text) as? JsonObject)?.get("token") as? JsonPrimitive)
                ?.takeIf { it.isString }?.content
            return if (token != null) LicenseResponse.Valid(token) else LicenseResponse.Failed
        } finally {
            connection.disconnect()
        }
    }
}
