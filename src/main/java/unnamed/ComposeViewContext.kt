/*
 * What a window's composed views share: a Recomposer on the main thread, paced by a FrameAwaiter on the
 * Choreographer, whose loop starts with the context. compositionParent is the parent of every composition
 * under it; incrementUsage counts the views that use it, and dispose stops the recomposer.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ComposeViewContext {
    private val scope: CoroutineScope
    val recomposer: Recomposer
    var usage = 0

    init {
        val choreographer = Choreographer.getInstance()
        scope = CoroutineScope(Dispatchers.Main + FrameAwaiter(choreographer, UiDispatcher(choreographer)))
        recomposer = Recomposer(scope.coroutineContext)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    fun compositionParent(): CompositionContext = recomposer

    fun incrementUsage() {
        usage++
    }

    fun dispose() {
        recomposer.cancel()
        scope.cancel()
    }
}
