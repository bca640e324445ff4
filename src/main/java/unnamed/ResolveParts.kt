/*
 * What AnimatorDurationScaleObserver's resolveThenRun works with: a resolver (xd2) gives the items
 * a request (df0) asks of a source (cf0), which iz.r hands back, and pz loads each of them through
 * the resolver under the key, each in a coroutine of its own, finishing once all have.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A source of items; b is the option an opener opens a file by (ResumableTask state 5). */
class cf0(@JvmField val b: Any? = null)

class df0

interface xd2 {
    fun resolve(config: df0, source: cf0): List<*>

    suspend fun load(item: Any?, key: String, config: df0)
}

object iz {
    @JvmStatic
    fun r(target: xd2, config: df0, source: cf0): Any? = target.resolve(config, source)
}

class pz(
    private val items: List<*>,
    private val key: String,
    private val target: xd2,
    private val config: df0,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in items) {
            scope.launch { target.load(item, key, config) }
        }
    }
}
