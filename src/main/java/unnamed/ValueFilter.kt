/*
 * Decides whether a draggable value may settle at a value (a Boolean result).
 */
package unnamed

fun interface ValueFilter {
    fun accept(value: Any?): Any
}
