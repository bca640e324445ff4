/*
 * What ContentSwitchLambda switches with. The content shows while its value (a SwitchValue) is the
 * selected one; the SwitchSpec hears when a value's content is gone (ValueChangeAction). An
 * ItemFilter is an animated float (Animatables.create) whose state holds its value now; FadeEffect
 * and ScaleEffect move the alpha to 1 or 0 and the scale to 1 or 0.8 as the content is selected or
 * not, by the motion spec of a MotionToken (MotionSpec.of; the scale through AnimationAction kind
 * 1); the stand-in renderer draws no frames between, so each goes to its target at once. A fade out
 * ends with the spec's action. The SwitchSemantics say whether the content is the selected one,
 * under its test tag.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface SwitchValue

fun interface SwitchSpec {
    fun onSwitched(value: SwitchValue)
}

class ValueChangeAction(private val value: SwitchValue, private val spec: SwitchSpec, private val kind: Byte) : NoArgFunction {
    override fun invoke(): Any? {
        spec.onSwitched(value)
        return Unit
    }
}

enum class MotionToken { FastEffects, FastSpatial }

class MotionSpec(val token: MotionToken) {
    companion object {
        @JvmStatic
        fun of(token: MotionToken, composer: Composer): MotionSpec = MotionSpec(token)
    }
}

/** An animated value (its state) and, as AnimationRunner runs it, the animation to its target value. */
class ItemFilter(@JvmField val targetValue: Any?) {
    @JvmField
    val state = AnimatedState(mutableStateOf(targetValue))

    fun animateTo(target: Float, spec: MotionSpec) {
        state.current.value = target
    }
}

object Animatables {
    @JvmStatic
    fun create(initial: Float): ItemFilter = ItemFilter(initial)
}

class FadeEffect(
    private val alpha: ItemFilter,
    private val selected: Boolean,
    private val spec: MotionSpec,
    private val onFadedOut: NoArgFunction,
    completion: Any?,
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        alpha.animateTo(if (selected) 1.0f else 0.0f, spec)
        if (!selected) {
            onFadedOut.invoke()
        }
        return Unit
    }
}

class ScaleEffect(private val scale: ItemFilter, private val selected: Boolean, private val spec: MotionSpec, completion: Any?) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { AnimationAction(scale, selected, spec).invoke() })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

class SwitchSemantics(private val selected: Boolean, private val tag: String, private val value: SwitchValue, private val kind: Byte) : ValueCallback {
    override fun invoke(scope: Any?): Any? {
        val semantics = scope as SemanticsScope
        semantics.set(SemanticsKeys.Selected, selected)
        semantics.set(SemanticsKeys.TestTag, tag)
        return Unit
    }
}
