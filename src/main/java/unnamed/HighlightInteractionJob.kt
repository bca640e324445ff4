/*
 * The coroutine PressHighlightPainter launches when it attaches (kind 2): it follows the
 * interactions of the painter's source, counting the presses, focus and hovers that began and have
 * not ended, and sets the painter's flags from them, drawing it again when one changes. The
 * continuation argument of the constructor is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HighlightInteractionJob(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val painter = owner as PressHighlightPainter
        var presses = 0
        var focuses = 0
        var hovers = 0
        painter.owner.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses++
                is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                is FocusInteraction.Focus -> focuses++
                is FocusInteraction.Unfocus -> focuses--
                is HoverInteraction.Enter -> hovers++
                is HoverInteraction.Exit -> hovers--
            }
            val pressed = presses > 0
            val focused = focuses > 0
            val hovered = hovers > 0
            if (painter.isPressed != pressed || painter.isFocused != focused || painter.isHovered != hovered) {
                painter.isPressed = pressed
                painter.isFocused = focused
                painter.isHovered = hovered
                NodeInvalidations.invalidateDraw(painter)
            }
        }
    }
}
