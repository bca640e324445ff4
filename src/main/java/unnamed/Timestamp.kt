/*
 * A position packed in a Long (x and y floats), boxed where the code needs an object.
 */
package unnamed

class Timestamp(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is Timestamp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Timestamp(value=$value)"
}
