/*
 * Disposes a handle when the coroutine that holds it is cancelled.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeHandler(val handle: DisposableHandle, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
