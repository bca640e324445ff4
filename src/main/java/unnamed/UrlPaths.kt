/*
 * Puts a name into a Mac API path as one segment: every character that is not unreserved is
 * percent-encoded, "/" included, so a name is never split into several segments.
 */
package unnamed

object UrlPaths {
    fun encodeSegment(segment: String): String = android.net.Uri.encode(segment)
}
