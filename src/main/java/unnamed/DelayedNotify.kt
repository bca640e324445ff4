/*
 * Waits delayMillis in two steps, then reports the duration to the pager's resolver if one is set.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedNotify(private val delayMillis: Long, private val target: PagerState) {
    suspend fun notifyAfterDelay() {
        // The two delays add up to delayMillis; a negative first delay returns at once.
        delay(delayMillis - 8)
        delay(8)
        target.resolver?.let { resolver ->
            val record = SizeRecord(duration = delayMillis)
            resolver.onResult(Callback(record))
        }
    }
}
