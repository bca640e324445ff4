/*
 * What AnimatorDurationScaleObserver's resolveThenRun works with: a resolver (xd2) gives the items
 * a request (ResolveRequest) asks of a source (ResolveSource), which ResolveItemsHelper.r hands back, and ResolvedItemsLoader loads each of them through
 * the resolver under the key, each in a coroutine of its own, finishing once all have.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A source of items; b is the option an opener opens a file by (ResumableTask state 5). */
class ResolveSource(@JvmField val b: Any? = null)

class ResolveRequest

interface xd2 {
    fun resolve(config: ResolveRequest, source: ResolveSource): List<*>

    suspend fun load(item: Any?, key: String, config: ResolveRequest)
}

object ResolveItemsHelper {
    @JvmStatic
    fun r(target: xd2, config: ResolveRequest, source: ResolveSource): Any? = target.resolve(config, source)
}

class ResolvedItemsLoader(
    private val items: List<*>,
    private val key: String,
    private val target: xd2,
    private val config: ResolveRequest,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in items) {
            scope.launch { target.load(item, key, config) }
        }
    }
}
