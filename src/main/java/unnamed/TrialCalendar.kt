/*
 * The calendar the trial is counted in: the device's time zone, and day numbers (days since the
 * epoch in that zone) for comparing dates.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId

open class TrialCalendar {
    open fun zone(): ZoneId = ZoneId.systemDefault()

    fun day(millis: Long): Long = Instant.ofEpochMilli(millis).atZone(zone()).toLocalDate().toEpochDay()
}
