/*
 * Running totals the app container keeps, as nanoseconds: first is the time spent reading the
 * user's own strings files (elapsed), second and third are kept for other timings.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

class Counters {
    @JvmField
    var first: Long = 0L

    @JvmField
    var second: Long = 0L

    @JvmField
    var third: Long = 0L

    var elapsed: Duration
        get() = first.nanoseconds
        set(value) {
            first = value.inWholeNanoseconds
        }
}
