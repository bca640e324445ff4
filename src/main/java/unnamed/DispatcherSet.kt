/*
 * The contexts background tasks are split over: work runs the task itself, cleanup runs what must
 * still happen after a cancellation (on the main thread, at once), both under the app's scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DispatcherSet(
    @JvmField val cleanup: CoroutineContext,
    @JvmField val work: CoroutineContext,
    @JvmField val scope: CoroutineScope,
)
