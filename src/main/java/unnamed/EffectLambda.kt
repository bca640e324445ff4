/*
 * The effects of the book screen, by kind, each running while its key stays the same: 0 tells the
 * latest failure callback each time the loader reports a failure (errorState), 1 tells the latest
 * loaded callback each time the loader's book is shown (readyState), and 2 tells the latest failure
 * callback each time the view model reports a failure (errorState). Callbacks are read from their
 * updated state, so the effect follows a new callback without restarting.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EffectLambda(
    private val source: Any?,
    private val callback: State<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : BinaryFunction {

    // Runs the effect in the composition's scope; the continuation is the effect's.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            0 -> snapshotFlow { (source as BookLoader).errorState.value }.collect { if (it != null) tell() }
            1 -> snapshotFlow { (source as BookLoader).readyState.value }.collect { if (it) tell() }
            else -> snapshotFlow { (source as BookOpenViewModel).errorState.value }.collect { if (it != null) tell() }
        }
    }

    private fun tell() {
        (callback.value as? Function0<*>)?.invoke()
    }
}
