/*
 * The names SampleStorageHelper gives the layout values and the roles its instances play. A bias
 * across a row (HorizontalBias) is a Bias, the layout direction (LayoutDirectionMode) is
 * LayoutDirection, a density with its font scale (DensityModel) is an n50, and a message with
 * %@ places (FormattedText) is a LocalizedText. The roles: the bounds of an activity's window,
 * the density of a context, the layout direction, and a packed size.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect

typealias HorizontalBias = Bias

typealias LayoutDirectionMode = LayoutDirection

typealias DensityModel = n50

typealias FormattedText = LocalizedText

interface WindowBoundsProvider {
    fun getWindowBounds(activity: Activity): Rect

    companion object {
        const val TAG = "WindowBounds"
    }
}

interface ScaleProvider {
    fun getScale(): DensityModel
}

interface DensityProvider {
    fun getDensity(context: Context): Float

    fun densityOf(context: Context): Float = getDensity(context)
}

interface LayoutDirectionProvider {
    fun getLayoutDirection(): LayoutDirectionMode
}

interface ViewportMarker {
    fun getPackedSize(): Long
}
