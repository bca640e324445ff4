/*
 * The reading history the app container keeps under its files root, stored through the given codec
 * helper and written in the app scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HistoryLog(
    @JvmField val root: ProgressFileStorage,
    @JvmField val codec: Any,
    @JvmField val scope: CoroutineScope,
)
