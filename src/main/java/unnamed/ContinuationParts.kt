/*
 * What ContinuationDispatcher's kinds 1, 2, 15, 20, 22, 27 and 28 work with. A ZoomNode's layer is
 * scaled by an animated progress about an origin below its bottom edge (LayerScope, ScaleMath,
 * TransformOrigins). A PendingJob collects placeholder entries (PlaceholderEntry of a value and its
 * PlaceholderHolder). A ComposeRunner shuts down under its lock with the cause of its closing
 * (its RunnerState, which its states give). A TransformTracker keeps the last change of a transform mapping
 * (TransformChange). A SpanTarget handles a text span in a SuspendBlock. The container's result
 * events carry a ResultPayload (ResultEvent). A book's download on a shelf (DownloadTask) hands the
 * number asked for to the callback of the book's source; a BookMessage tells the shelf's screen of
 * it.
 */
package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ZoomState(@JvmField val extraHeight: FloatState = mutableFloatStateOf(Float.NaN))

class ZoomNode(@JvmField val state: ZoomState)

/** A drawing layer's size (width high, height low, as float bits), scale and transform origin. */
class LayerScope(@JvmField val size: Long) {
    var scaleX = 1.0f
    var scaleY = 1.0f
    var transformOrigin = TransformOrigins.of(0.5f, 0.5f)
}

object ScaleMath {
    /** The scale at a progress from 0 to 1: from 0.8 up to the full size. */
    @JvmStatic
    fun scaleX(scope: LayerScope, progress: Float): Float = 0.8f + 0.2f * progress

    @JvmStatic
    fun scaleY(scope: LayerScope, progress: Float): Float = 0.8f + 0.2f * progress
}

object TransformOrigins {
    /** A transform origin as fractions of the layer's width and height, packed as float bits. */
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

class PlaceholderHolder

class PlaceholderEntry(@JvmField val value: Any?, @JvmField val holder: PlaceholderHolder)

class PendingJob {
    @JvmField val entries = ArrayList<PlaceholderEntry>()
}

class ComposeRunner : CompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = MutableStateFlow(RunnerState.Idle)
    override val states: kotlinx.coroutines.flow.Flow<Any?> get() = state
}

class TransformChange(@JvmField val previous: TransformMapping, @JvmField val current: TransformMapping)

class TransformTracker {
    @JvmField val current: MutableState<TransformChange?> = mutableStateOf(null)
}

fun interface SpanTarget {
    suspend fun handle(span: TextSpan)
}

class SuspendBlock(private val target: SpanTarget, private val span: TextSpan, completion: Any?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.handle(span)
}

class ResultPayload(@JvmField val value: Any?)

class ResultEvent(@JvmField val payload: ResultPayload)

class BookMessage(@JvmField val key: String, @JvmField val kind: Byte)

class DownloadTask(
    private val model: DeviceViewModel,
    private val number: Int?,
    private val source: Pair<*, *>,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (source.second as ValueCallback).invoke(number)
    }
}

/** The interface of a screen's listener, told when it leaves (DisposeHandle kind 11). */
fun interface ScreenListener {
    fun onLeft()
}
