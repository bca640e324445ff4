/*
 * A map that keeps at most maxSize entries, dropping the least recently used one (with access
 * order) or the oldest one when a new entry would go past that.
 */
package unnamed

class LruMap<K, V>(private val maxSize: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(maxSize, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
