/*
 * Holds the one job that opens a document source's real reader, so every caller awaits the same
 * job; it is stored once and kept.
 */
package unnamed

import kotlinx.coroutines.Deferred

class DeferredHolder {
    lateinit var deferred: Deferred<PageSource>
}
