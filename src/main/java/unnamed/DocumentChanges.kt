/*
 * Waiting for a document provider to finish loading a query: ResultCallback is the signal its
 * LoadingObserver raises when the provider reports a change, ChannelWait waits for that signal, and
 * delayAndRun runs an action for at most the given time.
 */
package unnamed

import android.database.ContentObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class ResultCallback {
    private val changes = Channel<Unit>(Channel.CONFLATED)

    fun signal() {
        changes.trySend(Unit)
    }

    suspend fun await() {
        changes.receive()
    }
}

class LoadingObserver(private val changes: ResultCallback) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        changes.signal()
    }
}

class ChannelWait(private val changes: ResultCallback, completion: Any?, private val flags: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changes.await()
    }
}

// Runs action, giving up after timeMillis; returns its result, or null when the time ran out.
suspend fun <T> delayAndRun(timeMillis: Long, action: suspend (CoroutineScope) -> T): T? =
    withTimeoutOrNull(timeMillis) { action(this) }
