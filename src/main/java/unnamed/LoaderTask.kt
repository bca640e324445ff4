/*
 * Ends the loader's busy state once a page turn has settled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoaderTask(private val loader: BookLoader, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A page turn settles in about 300 ms.
        delay(300L)
        loader.busyState.value = false
    }
}
