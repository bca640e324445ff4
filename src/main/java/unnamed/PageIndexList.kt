/*
 * Page indices to keep loaded, in groups (one group a spread) ordered by priority. build keeps the
 * indices inside the book and drops any index an earlier group already holds, and empty groups.
 */
package unnamed

data class PageIndexList(@JvmField val groups: List<List<Int>>) {
    fun indices(): List<Int> = groups.flatten()

    companion object {
        @JvmStatic
        fun build(pageCount: Int, groups: List<List<Int>>): PageIndexList {
            val seen = HashSet<Int>()
            val result = ArrayList<List<Int>>(groups.size)
            for (group in groups) {
                val kept = group.filter { it in 0 until pageCount && seen.add(it) }
                if (kept.isNotEmpty()) result.add(kept)
            }
            return PageIndexList(result)
        }
    }
}
