/*
 * A file that cannot be opened, read or written, or is not where the app can use it. displayName
 * holds the names that fill the message's %@ places.
 */
package unnamed

class FileException @JvmOverloads constructor(
    message: String,
    displayName: List<*> = emptyList<Any?>(),
    cause: Throwable? = null,
) : AbortException(message, displayName, cause)
