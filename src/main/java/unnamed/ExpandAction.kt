/*
 * Moves a bottom sheet to its full height (kind 6), as a coroutine launched from a click. The
 * continuation argument of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExpandAction(@JvmField val sheet: SheetState, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.expand()
    }
}
