/*
 * Suspending members under the short names the bodies of ResumableTask call with their own
 * continuation (a Kotlin body cannot pass one to a suspend member): b asks a channel iterator for
 * a next element, e locks a mutex. Each returns the value, or COROUTINE_SUSPENDED and resumes the
 * continuation later.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.sync.Mutex

fun ChannelIterator<*>.b(continuation: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

fun Mutex.e(continuation: Continuation<Any?>): Any? =
    suspend { lock() }.startCoroutineUninterceptedOrReturn(continuation)
