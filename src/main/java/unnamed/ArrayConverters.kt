/*
 * The values of an array as a read-only list, as the message arguments are passed.
 */
package unnamed

object ArrayConverters {
    @JvmStatic
    fun toList(values: Array<Any>): List<Any> = values.toList()
}
