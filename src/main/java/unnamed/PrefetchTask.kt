/*
 * Runs the owner's page prefetch; mode 2 waits one second, then launches it in the owner's scope
 * instead of running it inline.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrefetchTask(
    private val owner: PagePrefetcher,
    private val mode: Byte
) {
    suspend fun execute() {
        if (mode.toInt() == 2) {
            delay(1000L)
            owner.scope.launch {
                owner.prefetchPage()
            }
        } else {
            owner.prefetchPage()
        }
    }
}
