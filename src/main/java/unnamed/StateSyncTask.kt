/*
 * The effect that keeps a state in step with a source (kind 1): launched with the composition, it
 * runs the collect task into the state until the effect leaves. The continuation argument of the
 * constructor is not kept.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateSyncTask(
    @JvmField val task: StateCollectTask,
    @JvmField val state: LazyState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        task.run(state as MutableState<Any?>)
    }
}
