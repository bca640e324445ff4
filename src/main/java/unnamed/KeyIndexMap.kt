/*
 * Maps the keys of a lazy layout's items to their indices and back, for one measure pass.
 */
package unnamed

interface KeyIndexMap {
    fun getIndex(key: Any): Int
    fun getKey(index: Int): Any?
}
