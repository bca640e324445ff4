/*
 * Reads a node's pointer events for as long as the pointer input runs and hands each event of the
 * Main pass to a callback (kind 1). The continuation argument of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation

class PointerEventBlock(private val target: Any?, completion: Continuation<*>?, private val kind: Byte) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Any?) -> Any?
        while (true) {
            callback(scope.a(PointerEventPass.Main))
        }
    }
}
