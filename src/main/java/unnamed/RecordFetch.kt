/*
 * Asks the licence server about a key: the body that the access-key helper's fetchRecord runs in
 * its own scope, made with the helper, the key and its kind. The helper's payload is the server's
 * client (LicenseApi), asked with the key as it is.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecordFetch(
    @JvmField val helper: Any?,
    @JvmField val key: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ((helper as CoreHelper).payload as LicenseApi).verify(key, 2)
}
