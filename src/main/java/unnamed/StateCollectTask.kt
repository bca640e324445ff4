/*
 * What collecting a state flow into a state does (kind 9): every value the flow emits is written
 * to the state, in the given coroutine context unless that context is empty. The continuation
 * argument of the constructor is not kept.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class StateCollectTask(
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    suspend fun run(state: MutableState<Any?>) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
}
