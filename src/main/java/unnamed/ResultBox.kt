/*
 * Kotlin's Result as an object, for Java code: box wraps a value, or a failure made with
 * createFailure, the way a Result is passed where an object is expected.
 */
package unnamed

object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
