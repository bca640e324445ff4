/*
 * Other names the Kotlin files use for kotlin's Continuation and kotlinx's CoroutineScope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias Resumable = Continuation<Any?>
typealias ContinuationHandle = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>

typealias TaskScope = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
