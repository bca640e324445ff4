/*
 * A document or entry larger than what may be read into memory.
 */
package unnamed

class SizeLimitException(
    message: String,
    displayName: List<*>,
    cause: Throwable?,
) : AbortException(message, displayName, cause)
