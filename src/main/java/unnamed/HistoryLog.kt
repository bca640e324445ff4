/*
 * The reading history the app container keeps under its files root: the root, the codec helper it is
 * stored through and the app scope it is written in. Nothing reads or writes it yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HistoryLog(
    @JvmField val root: ProgressFileStorage,
    @JvmField val codec: Any,
    @JvmField val scope: CoroutineScope,
)
