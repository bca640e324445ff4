/*
 * The roles SearchTextUtils plays by kind, and what they take: a mutation policy (EquivalencePolicy),
 * a monotonic clock whose readings are nanoseconds (ClockSource, ClockReading, MonotonicSource),
 * the window's bounds and density for a context (WindowMetricsSource, ScreenMetrics), clearing a
 * store (StoreCleaner), selection adjustment modes (ProviderSlot), sampling page statistics
 * (SampleStats), the stored folders whose tree grants are kept (FolderStore, FolderEntry,
 * StoreException), and a text field's visual transformation that shows the text as it is.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import androidx.compose.runtime.SnapshotMutationPolicy

typealias EquivalencePolicy = SnapshotMutationPolicy<Any?>

interface ClockSource {
    fun markNow(): ClockReading
}

data class ClockReading(@JvmField val nanos: Long)

object MonotonicSource {
    @JvmStatic
    fun read(): Long = System.nanoTime()
}

interface WindowMetricsSource {
    fun computeMetrics(context: Context, densityProvider: DensityProvider): ScreenMetrics?
}

fun interface DensityProvider {
    fun densityOf(context: Context): Float
}

class PixelBounds(@JvmField val rect: Rect)

class ScreenMetrics(@JvmField val bounds: PixelBounds, @JvmField val density: Float) {
    constructor(rect: Rect, density: Float) : this(PixelBounds(rect), density)
}

fun interface WindowBounds {
    fun boundsOf(activity: Activity): Rect
}

object WindowBoundsApi30 {
    @JvmField
    val DEFAULT = WindowBounds { activity ->
        if (Build.VERSION.SDK_INT >= 30) activity.windowManager.currentWindowMetrics.bounds else CompatHolders.WINDOW_BOUNDS.boundsOf(activity)
    }
}

object CompatHolders {
    // Before API 30: the decor view's place on the screen and its size.
    @JvmField
    val WINDOW_BOUNDS = WindowBounds { activity ->
        val decor = activity.window.decorView
        val location = IntArray(2)
        decor.getLocationOnScreen(location)
        Rect(location[0], location[1], location[0] + decor.width, location[1] + decor.height)
    }
}

interface ResettableStore {
    fun clear()
}

interface StoreCleaner {
    fun clearStore(store: ResettableStore)
}

class ProviderSlot(@JvmField val kind: Int) : AdjustmentMode

class SampleStats(@JvmField val count: Int, @JvmField val hits: Int)

class FolderEntry(@JvmField val uri: String)

fun interface FolderStore {
    suspend fun query(selection: String, order: String): List<FolderEntry>
}

class StoreException(message: String?, cause: Throwable?) : Exception(message, cause)

class PlainTransformation
