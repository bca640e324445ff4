/*
 * The two-argument function shape as the Kotlin suspend blocks name it: the same type as qj0.
 */
package unnamed

typealias BinaryFunction = qj0
