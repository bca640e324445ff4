/*
 * A placeable of a lazy layout item, read for the parent data its modifiers left on it.
 */
package unnamed

interface ItemPlaceable {
    fun parentData(): Any?
}
