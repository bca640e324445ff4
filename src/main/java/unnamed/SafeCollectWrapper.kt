/*
 * Adapts delegate to a Flow in two ways chosen by variant. With 0, the delegate is a Flow
 * and gets the collector wrapped. With any other value, the delegate is a suspend function run on
 * a SafeCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 種類 0 では [delegate] の [Flow] に、受け手を [StateUpdateAction] で包んで渡す。
 * それ以外では [delegate] の suspend ブロックを [SafeCollector] の上で実行し、最後に解放する。
 */
class SafeCollectWrapper(
    val delegate: Any,
    val variant: Byte,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant.toInt()) {
            0 -> {
                (delegate as Flow<Any?>).collect(StateUpdateAction(collector))
            }
            else -> {
                // The SafeCollector is built from the caller's current coroutine context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend (SafeCollector) -> Unit)(safeCollector)
                } finally {
                    // The release runs in finally, so the collector is released whether the
                    // delegate returns or throws.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
