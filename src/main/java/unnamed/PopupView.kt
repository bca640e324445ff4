/*
 * The window view of a popup that PopupAction acts on: it takes the size its content measured
 * (setPopupContentSize), moves to where its position provider puts it (updatePosition) and follows
 * the coordinates of its anchor's parent (updateParentCoords). LayoutCoords are the coordinates of
 * a laid-out node, whose parentCoords are its parent's. The renderer stand-in lays popups out in
 * place, so no popup window is made.
 */
package unnamed

import android.content.Context
import android.view.View

abstract class PopupView(context: Context) : View(context) {
    abstract fun setPopupContentSize(size: PackedSize)

    abstract fun updatePosition()

    abstract fun updateParentCoords(coords: LayoutCoords)
}

interface LayoutCoords {
    val parentCoords: LayoutCoords?
}
