/*
 * Suspending members under the short names the bodies of ResumableTask call with their own
 * continuation (a Kotlin body cannot pass one to a suspend member): b asks a channel iterator for
 * a next element, e locks a mutex, K awaits a deferred value, u emits all a channel's elements to a
 * collector and consumes the channel, C posts a request to a Mac. Each returns the value, or COROUTINE_SUSPENDED and resumes
 * the continuation later. a reports an interaction, which finishes at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex

fun ChannelIterator<*>.b(continuation: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

fun Mutex.e(continuation: Continuation<Any?>): Any? =
    suspend { lock() }.startCoroutineUninterceptedOrReturn(continuation)

fun Deferred<*>.K(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

fun CoreHelper.C(endpoint: ResolvedAddress, path: String, body: ByteArray, continuation: Continuation<Any?>): Any? =
    suspend { postRequest(endpoint, path, body) }.startCoroutineUninterceptedOrReturn(continuation)

fun Interaction2.a(interaction: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
    emit(interaction)
    return Unit
}

fun <T> FlowCollector<T>.u(channel: ReceiveChannel<T>, continuation: Continuation<Any?>): Any? =
    suspend { emitAll(channel) }.startCoroutineUninterceptedOrReturn(continuation)
