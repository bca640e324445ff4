/*
 * The names SampleStorageHelper gives the layout values and the roles its instances play. A bias
 * across a row (HorizontalBias) is a Bias, the layout direction (LayoutDirectionMode) is
 * LayoutDirection, a density with its font scale (DensityModel) is an ComposeDensity, and a message with
 * %@ places (FormattedText) is a LocalizedText. The roles: the bounds of an activity's window,
 * the layout direction, and a packed size (the density of a context is SearchTextRoles'
 * DensityProvider).
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

typealias HorizontalBias = Bias

typealias LayoutDirectionMode = LayoutDirection

typealias DensityModel = ComposeDensity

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

interface LayoutDirectionProvider {
    fun getLayoutDirection(): LayoutDirectionMode
}

interface ViewportMarker {
    fun getPackedSize(): Long
}
