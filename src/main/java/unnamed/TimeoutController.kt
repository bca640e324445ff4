/*
 * What DurationSumCoroutine and ScheduleTimeoutAction time with: a TimeoutController schedules
 * timeouts from its state and waits out delays, looking the delays and durations up in its store
 * (DelayStore); a TimeoutScope is the scope a timeout block runs in, with its controller. Elapsed
 * is an amount of time (value), and add sums amounts.
 */
package unnamed

abstract class TimeoutController(@JvmField val store: DelayStore) {
    @JvmField
    var state: Any? = null

    abstract suspend fun delayFor(at: Long): Elapsed

    abstract fun schedule(state: Any?, timeout: Long, mode: Int)
}

interface DelayStore {
    fun getDelay(at: Elapsed): Elapsed

    fun getDuration(at: Long, after: Long): Elapsed
}

class TimeoutScope(@JvmField val controller: TimeoutController)

class Elapsed(val value: Long) {
    companion object {
        fun add(first: Elapsed, second: Long): Long = first.value + second

        fun add(first: Long, second: Long): Long = first + second
    }
}
