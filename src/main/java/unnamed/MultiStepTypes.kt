/*
 * What the bodies of MultiStepCoroutine work on, body by body: a text input session on a view and
 * its stylus handwriting task (0), a field value fed to the input method (1), the cursor rectangle
 * brought into view (2), the recomposer that the runner body owns while it runs and the set of
 * running recomposers (4), a snackbar shown on a SnackbarHost for a status model (5), a pointer
 * event source handled by a block (7) and a drag that scrolls along an axis while its deltas arrive
 * (8). The disk-cache lookup (3) and the document copy (6) use the app's own classes, under the
 * names here.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ScopeHandle = CoroutineScope
typealias DocumentEntry = FileNode
typealias CacheRecord = RequestTag
typealias ReportedException = AbortException
typealias LocalizedException = FileException

/** A suspend block in the form the Java launchers take: invoke(scope, continuation) runs body. */
abstract class ScopeBlock : BinaryFunction {
    abstract suspend fun body(scope: CoroutineScope): Any?

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { body(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Raised where a body that never returns normally is resumed with a value. */
class NothingValueException : RuntimeException()

/** A value cell that can be read and swapped atomically; a composition that reads it follows its changes. */
class AtomicCell(initial: Any?) {
    private val state = androidx.compose.runtime.mutableStateOf(initial)

    fun getValue(): Any? = state.value

    @Synchronized
    fun compareAndSet(expected: Any?, updated: Any?): Boolean {
        if (state.value !== expected) return false
        state.value = updated
        return true
    }
}

// Body 0: the text input session.

/** The input method manager of a view, for the session on it. */
class ComponentHolder(val view: View) {
    private val manager: InputMethodManager? = view.context.getSystemService(InputMethodManager::class.java)

    fun startHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) {
            manager?.startStylusHandwriting(view)
        }
    }
}

interface InputHandler

class InputCallback(val handler: InputHandler?)

class TextInputSession(val view: View, val callback: InputCallback, val tracker: ComponentHolder)

interface InputSessionHolder {
    var session: TextInputSession?
    val handwritingRequests: Flow<Any?>?
}

interface ViewInputHost {
    val view: View

    fun startInput(session: TextInputSession, continuation: Continuation<Any?>): Any?
}

fun interface SessionListener {
    fun onSession(session: TextInputSession)
}

/** Stylus handwriting is offered from Android 14 on. */
object InputFlags {
    val enabled: Boolean
        get() = Build.VERSION.SDK_INT >= 34
}

/** Starts stylus handwriting on the session's view each time the holder asks for it (kind 0). */
class InputSessionTask(
    private val holder: InputSessionHolder,
    private val tracker: ComponentHolder,
    completion: Any?,
    private val kind: Byte,
) : ScopeBlock() {
    override suspend fun body(scope: CoroutineScope): Any? {
        holder.handwritingRequests?.collect { tracker.startHandwriting() }
        return Unit
    }
}

// Body 1: the field value fed to the input method.

interface FieldDelegate {
    val style: Any?
    val density: Any?
    val fontResolver: Any?
}

interface FieldState {
    val delegate: FieldDelegate

    fun release()

    fun update(value: Any?, service: InputServiceRef?, valueRef: FieldValueRef?, config: ImeConfig?)
}

interface InputServiceRef

interface FieldValueRef

interface ImeConfig

/** Reads the source state's value, so a snapshot flow sees its changes (kind 5). */
class SnapshotReader(private val source: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (source as State<*>).value
}

/** Hands each field value to the field, for the input method (kind 2). */
class FieldValueCollector(
    private val field: FieldState?,
    private val service: InputServiceRef?,
    private val valueRef: FieldValueRef?,
    private val config: ImeConfig?,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        field?.update(value, service, valueRef, config)
    }
}

object Coroutines {
    fun release(field: FieldState?) {
        field?.release()
    }

    /** Collects flow into collector for the caller's continuation: the end, or COROUTINE_SUSPENDED. */
    fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Runs handler with source as its receiver, suspending the caller while it runs. */
    fun runOn(source: Any?, handler: suspend (Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        handler.startCoroutineUninterceptedOrReturn(source, continuation)
}

// Body 2: the cursor rectangle.

interface ViewRequester {
    fun request(rect: FloatRect, continuation: Continuation<Any?>): Any?
}

interface FieldValue {
    val selection: Long
}

interface LayoutText {
    val value: String
}

interface TextLayoutInput {
    val text: LayoutText
}

interface CursorLayout {
    val layoutInput: TextLayoutInput

    fun cursorRect(offset: Int): FloatRect
}

interface TextLayoutHolder {
    val layout: CursorLayout
}

interface CursorMapping {
    fun toTransformed(offset: Int): Int
}

object TextRanges {
    /** The end of a range packed with its start in the high and its end in the low 32 bits. */
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}

/** A text style that can measure one line of its default text. */
interface DefaultSizeMeasurer {
    fun measureDefaultSize(density: Any?, fontResolver: Any?): Long
}

object TextMeasure {
    /** The packed size of one line of the style's default text, as the style measures it. */
    fun measureDefaultSize(style: Any?, density: Any?, fontResolver: Any?): Long =
        (style as DefaultSizeMeasurer).measureDefaultSize(density, fontResolver)
}

// Body 4: the recomposer's runner.

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface ScopeInvalidator {
    fun invalidate(entry: ScopeEntry, instance: Any?)
}

interface ScopeEntry {
    val owner: ScopeInvalidator?
}

interface CompositionSlots {
    val entries: Iterable<Any?>
}

interface CompositionState {
    val slots: CompositionSlots
}

interface ParentClock

/** The loop the runner runs while it owns the recomposer. */
interface RecomposeAction {
    suspend fun run(scope: CoroutineScope, clock: ParentClock?): Any?
}

interface RecompositionEngine {
    val stateLock: Any
    val closeCause: Throwable?
    val state: AtomicCell
    var runnerJob: Any?
    val recomposerInfo: Any

    fun deriveStateLocked(): Any?

    fun knownCompositionsLocked(): List<*>

    fun recordApplied(changes: Set<Any>)

    companion object {
        /** The infos of the running recomposers, in the order they started. */
        val runningRecomposers = AtomicCell(OrderedLinkSet(ChainEnd.instance, ChainEnd.instance, LinkMap()))
    }
}

object RuntimeErrors {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Tells the recomposer which states a snapshot apply changed (kind 27). */
class ApplyObserver(private val engine: RecompositionEngine, private val kind: Byte) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changes: Set<Any>, snapshot: Snapshot) {
        engine.recordApplied(changes)
    }
}

/** Runs the runner's loop with the parent's frame clock (kind 21). */
class RunnerBlock(
    private val action: RecomposeAction?,
    private val clock: ParentClock?,
    completion: Any?,
    private val kind: Byte,
) : ScopeBlock() {
    override suspend fun body(scope: CoroutineScope): Any? = action?.run(scope, clock)
}

/** Marks both ends of the chain in an OrderedLinkSet. */
object ChainEnd {
    val instance: ChainEnd
        get() = this
}

class LinkPair(val previous: Any?, val next: Any?)

/** An immutable map from key to its LinkPair; put gives a new map. */
class LinkMap(private val map: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): LinkMap = LinkMap(map + (key to value))

    fun remove(key: Any?): LinkMap = LinkMap(map - key)

    fun isEmpty(): Boolean = map.isEmpty()
}

/** An immutable set that keeps its keys in insertion order as a chain of links. */
class OrderedLinkSet(val firstKey: Any?, val lastKey: Any?, val links: LinkMap) {
    fun isEmpty(): Boolean = links.isEmpty()

    fun minus(key: Any?): OrderedLinkSet {
        val link = links.get(key) as LinkPair? ?: return this
        var updated = links.remove(key)
        if (link.previous !== ChainEnd.instance) {
            val before = updated.get(link.previous) as LinkPair
            updated = updated.put(link.previous, LinkPair(before.previous, link.next))
        }
        if (link.next !== ChainEnd.instance) {
            val after = updated.get(link.next) as LinkPair
            updated = updated.put(link.next, LinkPair(link.previous, after.next))
        }
        val first = if (link.previous === ChainEnd.instance) link.next else firstKey
        val last = if (link.next === ChainEnd.instance) link.previous else lastKey
        return OrderedLinkSet(first, last, updated)
    }
}

object CoroutineSupport {
    /** Takes the info out of the running set, retrying until the swap succeeds. */
    fun removeRunning(info: Any) {
        val running = RecompositionEngine.runningRecomposers
        do {
            val current = running.getValue() as OrderedLinkSet
            val updated = current.minus(info)
        } while (current !== updated && !running.compareAndSet(current, updated))
    }
}

// Body 5: the snackbar.

enum class SnackbarAction { reconnect }

interface SnackbarMessage {
    val message: String
    val actionLabel: String?
    val action: SnackbarAction?
}

interface StatusModel {
    val snackbarState: AtomicCell

    fun currentTarget(): Any?

    fun setSnackbar(message: SnackbarMessage?)
}

object SharedFunctions {
    /** The message arguments of one value. */
    fun formatArg(value: Any?): List<Any?> = listOf(value)
}

// Body 7: the pointer event source.

interface ViewportState

interface GestureConfig

/** Runs the pointer handler in the scope of the events it is given. */
class EventHandlerBlock(
    private val scope: CoroutineScope?,
    private val viewport: ViewportState?,
    private val config: GestureConfig?,
    private val handler: PointerInputEventHandler?,
    completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(events: Any?): Any? = handler?.invoke(events as PointerScope)
}

// Body 8: the drag that scrolls.

/** A drag movement: the packed offset, when it happened, and whether it is the last one. */
class DragDelta(val offset: Long, val uptime: Long, val isFinal: Boolean) {
    /** This movement and the next as one: offsets added, the later time and end flag kept. */
    fun merge(next: DragDelta): DragDelta {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((next.offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt()) + Float.fromBits((next.offset and 0xffffffffL).toInt())
        return DragDelta(CoroutineUtils.pack(x, y), next.uptime, next.isFinal)
    }
}

interface DragAxis {
    fun normalize(offset: Long): Long

    fun toAxisValue(offset: Long): Float

    fun toOffset(value: Float): Long

    fun reverse(offset: Long): Long

    fun consume(offset: Long)
}

interface AxisVelocityTracker {
    fun addSample(position: Float, time: Long)
}

interface ScrollReceiver {
    fun scrollBy(source: Int, offset: Long): Long
}

class DragScrollNode(val axis: DragAxis, val events: ReceiveChannel<Any?>, val velocity: Pair<Any?, Any?>) {
    companion object {
        /** The next delta already waiting in events, or null when none is. */
        fun drainDelta(events: ReceiveChannel<Any?>): DragDelta? = events.tryReceive().getOrNull() as DragDelta?
    }
}

/** Waits for the next value of events (kind 7). */
class ReceiveBlock(private val events: ReceiveChannel<Any?>, completion: Any?, private val kind: Byte) : ScopeBlock() {
    override suspend fun body(scope: CoroutineScope): Any? = events.receive()
}
