/*
 * The SHA-256 digest of a key text (its UTF-8 bytes), from which cache keys are made.
 */
package unnamed

import java.security.MessageDigest

object KeyDigest {
    @JvmStatic
    fun of(text: String): ByteArray = of(text.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun of(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
}
