/*
 * One measured item of a lazy layout as the item animator sees it: its key, its placeables, the
 * lane and span it takes, its size along the main axis with the spacing after it, and the packed
 * offset of each placeable. place puts its placeables where the layout's placing pass wants them.
 */
package unnamed

interface MeasuredItem {
    val key: Any
    fun placeables(): List<Any?>
    fun lane(): Int
    fun span(): Int
    fun spacing(): Int
    fun mainAxisSize(): Int
    fun offsetAt(index: Int): Long
    fun place(scope: PlacementScope)
}
