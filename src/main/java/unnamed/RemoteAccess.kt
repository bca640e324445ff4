/*
 * Marks a coroutine context in which a document may be copied into the local cache; without it
 * only copies already made are used.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RemoteAccess : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<RemoteAccess>
}
