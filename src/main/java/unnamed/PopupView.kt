/*
 * The window view of a popup that PopupAction acts on: it takes the size its content measured
 * (setPopupContentSize), moves to where its position provider puts it (updatePosition) and follows
 * the coordinates of its anchor's parent (updateParentCoords). LayoutCoords are the coordinates of
 * a laid-out node, whose parentCoords are its parent's. canCalculatePosition tells whether it knows
 * where to go yet. Its content is composed with inPopup provided as true, under the semantics of a
 * popup (ScrollStateLambda kind 8 sets SemanticsKeys.IsPopup). The renderer stand-in lays popups
 * out in place, so no popup window is made.
 */
package unnamed

import android.content.Context
import android.view.View

abstract class PopupView(context: Context) : View(context) {
    abstract fun setPopupContentSize(size: PackedSize)

    abstract fun updatePosition()

    abstract fun updateParentCoords(coords: LayoutCoords)

    abstract val canCalculatePosition: Boolean

    companion object {
        @JvmField
        val inPopup = LocalKey({ false }, 0.toByte())
    }
}

interface LayoutCoords {
    val parentCoords: LayoutCoords?
}
