/*
 * invoke branches on the variant byte fixed by whichever constructor ran. Variant 0 reads its
 * argument as a float amount, passes it through the suspend function found in ScrollCaptureCandidate.a.d and returns
 * part of the result. Variant 1 ignores its argument, builds a candidate from delta and calls d.b
 * with the candidate or the current value.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Suspend block shared by two call sites, chosen by [variant]:
 * 0 scrolls through the [ScrollCaptureCandidate] node's semantics action by the given amount and returns the consumed part,
 * 1 animates the [SheetState] state towards the target derived from [delta].
 */
internal class FloatDeltaSuspend : suspend (Any?) -> Any? {
    private val delta: Float
    private val variant: Byte
    private val source: Any?

    constructor(source: SheetState, delta: Float) {
        variant = 1
        this.source = source
        this.delta = delta
    }

    constructor(source: ScrollCaptureCandidate) {
        variant = 0
        this.source = source
        this.delta = 0f
    }

    override suspend fun invoke(value: Any?): Any? {
        if (variant == 0.toByte()) {
            val ct = source as ScrollCaptureCandidate
            val k = (value as Number).toFloat()
            val d = ct.a.unmergedConfig
            val e = SemanticsProperties.SCROLL_BY_OFFSET
            // checkNotNull throws IllegalStateException when the lookup yields null, so variant 0
            // needs that entry to exist.
            val qj = checkNotNull(d.props.get(e) as (suspend (FloatMath) -> FloatMath)?)
            val w = ct.a.unmergedConfig.get(SemanticsKeys.VERTICAL_SCROLL_RANGE) as ScrollAxisRange
            // Packs 0 into the high bits and the amount into the low bits.
            val l = (0.0f.toRawBits().toLong() shl 32) or (k.toRawBits().toLong() and 0xffffffffL)
            val uh = FloatMath(l)
            val o = qj(uh)
            // Only the low 32 bits of the result are read: a result whose low half holds the bits
            // of 2.5f returns 2.5f, whatever its high half holds.
            return Float.fromBits((o.value and 0xffffffffL).toInt())
        } else {
            val pg = source as SheetState
            val k = delta
            val d = pg.dragState
            val value = (d.lock as MutableState<*>).value
            val o3 = d.snapToItem(d.getOffset(), k, value)
            // d.b receives the candidate only when d.d accepts it, and otherwise the unchanged
            // current value.
            val booleanValue = (d.dispatcher as ValueFilter).accept(o3) as Boolean
            val ze = DragPriority.Default
            if (booleanValue) {
                d.replaceEntry(o3, ze, AnimateToAnchorDrag(d, k, null))
            } else {
                d.replaceEntry(value, ze, AnimateToAnchorDrag(d, k, null))
            }
            return Unit
        }
    }
}
