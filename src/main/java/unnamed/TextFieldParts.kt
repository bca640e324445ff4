/*
 * What a text field's decoration (SearchTextUtils.BorderContainer and TextDecorationBox) is drawn
 * with: its interactions (InteractionFlow: whether it is focused), its colours by state
 * (FieldColors), the motion of its border and fill (by a MotionSpec; the stand-in renderer draws
 * no frames between, so an animated colour or thickness is at its target at once), the stroke of its
 * outline and the fill of its container (OutlineStroke, ShapeFill over a ColorSource read when
 * drawn), and the decoration itself: the container under the leading icon, the label, the
 * placeholder while the text is empty, and the field (DecorationFrames; FieldLayout places them).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

class InteractionFlow {
    @JvmField val focused: MutableState<Boolean> = mutableStateOf(false)
}

@JvmField val BaseModifier: UiModifier = ModifierCompanion.INSTANCE

class FieldColors(
    @JvmField val disabledIndicatorColor: Long,
    @JvmField val focusedIndicatorColor: Long,
    @JvmField val unfocusedIndicatorColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val focusedContainerColor: Long,
    @JvmField val unfocusedContainerColor: Long,
)

object InteractionStates {
    fun focusState(source: InteractionFlow): State<Boolean> = source.focused
}

object ColorAnimations {
    @Composable
    fun animatedColor(color: Long, spec: MotionSpec): State<Long> = rememberUpdatedState(color)
}

object LengthAnimations {
    @Composable
    fun animatedLength(length: DpValue, spec: MotionSpec): State<DpValue> = rememberUpdatedState(length)
}

object StateHelpers {
    @Composable
    fun <T> updatedState(value: T): State<T> = rememberUpdatedState(value)
}

class OutlineStroke(thickness: DpValue, @JvmField val paint: Any) {
    @JvmField val width: Float = thickness.value
}

class ColorSource(@JvmField val read: () -> Long)

class ShapeFill(@JvmField val shape: Shape, @JvmField val color: ColorSource, @JvmField val flags: Int)

object DrawModifiers {
    fun containerBackground(modifier: Modifier, fill: ShapeFill): ComposeModifier =
        modifier.then(PaintElement(0.0f, SolidFill(fill.color.read()), fill.shape))
}

object Frames {
    @Composable
    fun EmptyFrame(modifier: Modifier) {
        BoxLayout.box(modifier, Composer(currentComposer), 0)
    }
}

class FieldLayout

object DecorationFrames {
    @Composable
    fun Decoration(
        text: String,
        innerTextField: @Composable () -> Unit,
        layout: FieldLayout,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        singleLine: Boolean,
        enabled: Boolean,
        interactionSource: InteractionFlow,
        contentPadding: PaddingSet,
        colors: FieldColors,
        container: @Composable () -> Unit,
    ) {
        container()
        leadingIcon?.invoke()
        label?.invoke()
        if (text.isEmpty()) placeholder?.invoke()
        innerTextField()
    }
}
