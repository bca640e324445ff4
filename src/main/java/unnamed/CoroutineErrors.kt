/*
 * Errors a coroutine body raises itself, such as being resumed before it was invoked.
 */
package unnamed

object CoroutineErrors {

    @JvmStatic
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}
