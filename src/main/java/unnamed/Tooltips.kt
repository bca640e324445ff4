/*
 * The tooltip of a control (TooltipBox): box lays the anchor content out in a box carrying the
 * modifier and, while the tooltip's state (a TooltipState) shows it, the tooltip with it, placed
 * by a TooltipPosition (SPACING dp from the anchor, in pixels). TooltipText is a plain tooltip of
 * one text. The tooltips of the app share one mutex (GLOBAL_MUTEX), so one shows at a time; a
 * state shows its tooltip (show) until it is dismissed (run).
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

class Tooltips private constructor() {
    companion object {
        @JvmField
        val SPACING = 4.0f

        @JvmField
        val DEFAULTS = Tooltips()

        @JvmField
        val GLOBAL_MUTEX = Mutex()

        @JvmStatic
        fun box(
            position: TooltipPosition,
            tooltip: Function2<Any?, Any?, Any?>,
            state: TooltipState,
            modifier: Modifier?,
            focusable: Boolean,
            content: Function2<Any?, Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startReplaceGroup(-2071389341)
            NodeEmitter.box(composer, BiasPoint.TOP_START, modifier ?: ModifierCompanion.INSTANCE) { c, _ ->
                val inner = c as Composer
                content.invoke(inner, 0)
                if (state.isActive()) {
                    inner.startReplaceGroup(-2071382080)
                    tooltip.invoke(inner, 0)
                } else {
                    inner.startReplaceGroup(-2071380384)
                }
                inner.endGroup()
                Unit
            }
            composer.endGroup()
        }
    }
}

class TooltipPosition(@JvmField val spacingPx: Int)

class TooltipState(@JvmField val mutex: Mutex) : PointerBlockFn {
    private val visible = mutableStateOf(false)

    override fun show() {
        visible.value = true
    }

    override fun isActive(): Boolean = visible.value

    override fun run() {
        visible.value = false
    }
}

class TooltipText(private val text: String, private val kind: Byte) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            TextHelper.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
