/*
 * One composition: the runtime's Composition over an applier, child of a parent context. setContent
 * composes the app's content, a function of the app's Composer and the changed flags, as its root,
 * with the host's composition locals provided to it. publish marks a group of it (a ScopeUpdate)
 * to compose again.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer

class ValueSink(parent: CompositionContext, applier: Applier<*>) {
    val composition: Composition = Composition(applier, parent)

    fun setContent(content: (Any?, Any?) -> Any?, vararg locals: ProvidedValue<*>) {
        composition.setContent {
            CompositionLocalProvider(*locals) {
                content(Composer(currentComposer), 0)
            }
        }
    }

    fun publish(scope: ScopeUpdate, instance: Any?) {
        scope.invalidate()
    }

    fun dispose() {
        composition.dispose()
    }
}
