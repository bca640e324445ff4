/*
 * The verification gate's state as the book opener reads it through CoreHelper.getCurrentStatus:
 * ready once the gate's one background load of the trial record has finished (refreshSignal), and
 * then state, GateLoaded with the trial and licence status, when a record is held, or null when
 * none could be had.
 */
package unnamed

class GateSnapshot(@JvmField val ready: Boolean, @JvmField val state: GateLoaded?)

class GateLoaded(@JvmField val value: TrialStatus)

fun TrialLicenseManager.currentSnapshot(): GateSnapshot {
    if (!refreshSignal.isCompleted) return GateSnapshot(false, null)
    return GateSnapshot(true, if (cachedSnapshot != null) GateLoaded(getStatus()) else null)
}
