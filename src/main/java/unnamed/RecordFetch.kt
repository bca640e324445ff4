/*
 * Asks the licence server about a key, off the main thread: the body that the access-key helper's
 * fetchRecord runs in its own scope, made with the helper, the key and its kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordFetch(
    @JvmField val helper: Any?,
    @JvmField val key: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(Dispatchers.IO) {
        ByteSourceHolder.refresh(key)
    }
}
