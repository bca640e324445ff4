/*
 * Tags the coroutines of one request in their context, so the disk cache can record which files a
 * request used.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RequestTag : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<RequestTag>
}
