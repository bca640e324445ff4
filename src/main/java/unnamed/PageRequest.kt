/*
 * One load of a page's bytes that readers share: the page index, whether it was started as a
 * prefetch, how many readers hold it (users is the same count under the loader's name) and the
 * running load.
 */
package unnamed

import kotlinx.coroutines.Deferred

class PageRequest(val index: Int, var prefetch: Boolean) {
    /** The page, under the name the completion of its load reads (ContinuationDispatcher kind 16). */
    @JvmField val page: Int = index

    var references: Int = 0
    lateinit var bytes: Deferred<ByteArray>

    val users: Int get() = references
}
