/*
 * Forwards every density call to a delegate and adds a one-shot gate on a mutex. Call reset()
 * first to lock it, then awaitClosed() suspends until close() or complete() unlocks it. It returns
 * whether close() was called.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class DensityGate(private val delegate: Density2) : Density2 {
    private val signal = Mutex()
    private var closed = false
    private var completed = false

    suspend fun awaitClosed(): Boolean {
        // Without a prior reset() the lock succeeds at once, so this returns without waiting.
        if (!closed && !completed) {
            // Wait until close() or complete() releases the lock
            signal.lock()
            // The lock is released right away so that a later reset() can lock it again.
            signal.unlock()
        }
        return closed
    }

    fun close() {
        val open = !closed && !completed
        closed = true
        // Unlocking only once and only while locked avoids an error when both close() and
        // complete() are called or reset() never ran.
        if (open && signal.isLocked) {
            signal.unlock()
        }
    }

    fun complete() {
        val open = !closed && !completed
        completed = true
        if (open && signal.isLocked) {
            signal.unlock()
        }
    }

    suspend fun reset() {
        // Suspends if the gate is still locked from an earlier reset(), until close() or
        // complete() releases it.
        signal.lock()
        closed = false
        completed = false
    }

    override fun spToPx(sp: Long): Float = delegate.spToPx(sp)

    override fun toDpSize(pxSize: Long): Long = delegate.toDpSize(pxSize)

    override fun getDensity(): Float = delegate.density

    override fun toPx(dp: Long): Float = delegate.toPx(dp)

    override fun toSp(px: Float): Long = delegate.toSp(px)

    override fun roundToPx(dp: Float): Int = delegate.roundToPx(dp)

    override fun pxToSp(px: Float): Long = delegate.pxToSp(px)

    override fun getFontScale(): Float = delegate.fontScale

    override fun roundSpToPx(sp: Long): Int = delegate.roundSpToPx(sp)

    override fun dpToPx(dp: Float): Float = delegate.dpToPx(dp)

    override fun toDp(px: Float): Float = delegate.toDp(px)

    override fun toDpOffset(pxOffset: Long): Long = delegate.toDpOffset(pxOffset)

    override fun intPxToDp(px: Int): Float = delegate.intPxToDp(px)
}
