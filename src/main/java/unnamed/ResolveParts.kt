/*
 * What AnimatorDurationScaleObserver's resolveThenRun works with: a resolver (ItemListResolver) gives the items
 * a request (ResolveRequest) asks of a source (ResolveSource), which ResolveItemsHelper.r hands back, and ResolvedItemsLoader loads each of them through
 * the resolver under the key, each in a coroutine of its own, finishing once all have.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A source of items; b is the option an opener opens a file by (ResumableTask state 5). */
class ResolveSource(@JvmField val b: Any? = null)

class ResolveRequest

interface ItemListResolver {
    fun resolve(config: ResolveRequest, source: ResolveSource): List<*>

    suspend fun load(item: Any?, key: String, config: ResolveRequest)
}

object ResolveItemsHelper {
    @JvmStatic
    fun r(target: ItemListResolver, config: ResolveRequest, source: ResolveSource): Any? = target.resolve(config, source)
}

class ResolvedItemsLoader(
    private val items: List<*>,
    private val key: String,
    private val target: ItemListResolver,
    private val config: ResolveRequest,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in items) {
            scope.launch { target.load(item, key, config) }
        }
    }
}
