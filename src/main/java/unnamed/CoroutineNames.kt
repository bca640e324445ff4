/*
 * Other names the Kotlin files use for kotlin's Continuation and kotlinx's CoroutineScope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias wv = Continuation<Any?>
typealias Resumable = Continuation<Any?>
typealias ContinuationHandle = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>

typealias fy = CoroutineScope
typealias TaskScope = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
