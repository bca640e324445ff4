/*
 * Orders measured items by their index in a key index map: kinds 0 and 1 ascending (items coming
 * in from, or leaving towards, the end bound), kinds 2 and 3 descending (the start bound).
 */
package unnamed

class KeyIndexComparator(private val map: KeyIndexMap, private val kind: Byte) : Comparator<MeasuredItem> {
    override fun compare(a: MeasuredItem, b: MeasuredItem): Int {
        val order = map.getIndex(a.key).compareTo(map.getIndex(b.key))
        return if (kind.toInt() == 2 || kind.toInt() == 3) -order else order
    }
}
