/*
 * The paired Mac could not be reached: as what loading its shelves gave, with the failure caught
 * (cause), and as the outcome of saving from it (INSTANCE, no cause). Compared by cause.
 */
package unnamed

class MacUnreachable(@JvmField val cause: Throwable?) : ShelvesResult, OutcomeError {
    override fun equals(other: Any?): Boolean = other is MacUnreachable && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "MacUnreachable(cause=$cause)"

    companion object {
        @JvmField
        val INSTANCE = MacUnreachable(null)
    }
}
