/*
 * Constants of the packed offset type (x and y floats in one Long).
 */
package unnamed

object OffsetValue {
    const val Zero: Long = 0L
}
