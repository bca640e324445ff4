/*
 * Writes a digest as lowercase hex, so a cache key is a plain file name.
 */
package unnamed

object KeyEncoding {
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            out.append(Character.forDigit(v ushr 4, 16)).append(Character.forDigit(v and 0xf, 16))
        }
        return out.toString()
    }
}
