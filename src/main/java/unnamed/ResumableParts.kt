/*
 * What ResumableTask's bodies 4, 5, 7, 9, 10, 12, 17, 18, 21 and 24 to 27 work with, under the short
 * names they use. A value source (SnapshotValueSource) read in a snapshot flow (SnapshotFlowReadBlock) goes through a mapping (ProduceStateMapping)
 * into a produced state (MappedProduceStateCollector). An opener (SuspendFileOpener.j) opens a file (FileOpenArgs) for a target (FileOpenTarget) by an option of
 * its settings (ResolveSource.b). A request to bring a rectangle (a FloatRect) into view (BringIntoViewTarget, of a SessionHandle)
 * waits in its scroller's queue (BringIntoViewRequest in a RequestVector) on a cancellable continuation (ResumeOnceContinuation) until the
 * scroller has scrolled to it or a newer request that does not overlap interrupts it; RectInViewCheck.S0 tells
 * a rectangle already in view. A flow of values (NotNullFlow) is handed to a collector (TargetValueCollector) or combined
 * with others (CombinedFlowPair's two, CombineTransformBlock of a transform FlowValuesCombiner, CombineFlowsBlock, run in a scope coroutine ScopeCoroutine started by
 * UndispatchedStarter.B). A counter under a mutex (MutexGuardedCounter). Flows collected into a target (TargetFlowSource, ReceiverWithExtraCollector over TargetValueReceiver and FlowCollectTarget, or
 * ScopedValueConsumer and a scope, a state flow read by StateFlowValueReader); a request of a name and config (NamedConfigRequest from HostNameRequestConfig, sent with NameRequestCall); a target's run in
 * a scope (ScopeRunTarget with hb); a block of a context on the I/O dispatcher (FilesDirReadBlock); a repository reached
 * through RepositoryHolderOwner; and a change applied at a position (ApplyChangeLambda with PositionedChange and ChangePositionHolder).
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow

fun interface SnapshotValueSource {
    fun read(): Any?
}

class SnapshotFlowReadBlock(private val source: SnapshotValueSource, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.read()
}

fun interface ProduceStateMapping {
    fun map(value: Any?): Any?
}

class MappedProduceStateCollector(private val scope: ProduceStateScope<Any?>, private val source: SnapshotValueSource, private val mapping: ProduceStateMapping, private val kind: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = mapping.map(value)
    }
}

fun interface FileOpenTarget {
    fun open(file: Any?, option: Any?): Any?
}

class FileOpenArgs(@JvmField val a: Any?, @JvmField val c: Any?)

class SuspendFileOpener {
    /** Opens the file for the target, in the form Java calls a suspend function. */
    fun m(file: Any?, target: FileOpenTarget, option: Any?, continuation: Continuation<Any?>): Any? = target.open(file, option)

    companion object {
        @JvmField val j = SuspendFileOpener()
    }
}

/** An opened LZH archive: its entries, the path it was opened under, the file it reads and its settings. */
class LzhArchiveFile(@JvmField val archive: LzhArchive, @JvmField val path: String, @JvmField val source: LoadResult, @JvmField val settings: Any?)

/** Where a rectangle meets another. */
fun FloatRect.f(other: FloatRect): FloatRect =
    FloatRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

/**
 * A request to bring a node's rectangle into view: its bounds provider gives the rectangle (a
 * FloatRect, as BringIntoViewHost.findTarget reads it), null when there is none now.
 */
class BringIntoViewTarget(@JvmField val node: SessionHandle, @JvmField val coordinates: DensityScope, @JvmField val bounds: Action0) {
    fun a(): FloatRect? = bounds.invoke() as FloatRect?
}

/** Items by position: a inserts at an index, e holds them, g counts them. */
class RequestVector {
    @JvmField var e: Array<Any?> = arrayOfNulls(16)
    @JvmField var g = 0

    fun a(index: Int, value: Any?) {
        if (g == e.size) e = e.copyOf(g * 2)
        System.arraycopy(e, index, e, index + 1, g - index)
        e[index] = value
        g++
    }

    fun remove(value: Any?) {
        val index = (0 until g).firstOrNull { e[it] === value } ?: return
        System.arraycopy(e, index + 1, e, index, g - index - 1)
        e[--g] = null
    }
}

class RequestQueue {
    @JvmField val a = RequestVector()
}

/** What scrolls a node's content for bring-into-view requests: x its queue, A whether it is scrolling now, T0 starts it. */
class ViewScroller {
    @JvmField val x = RequestQueue()
    @JvmField var A = false

    /** Scrolls towards the queued requests: each is in view at once, as the stand-in renderer draws no frames between. */
    fun T0(velocity: Long) {
        val requests = x.a
        while (requests.g > 0) {
            val pending = requests.e[requests.g - 1] as BringIntoViewRequest
            requests.remove(pending)
            pending.b.k(Unit)
        }
    }
}

object RectInViewCheck {
    /** Whether the rectangle is in the scroller's view already; the stand-in keeps no viewport, so none is. */
    @JvmStatic
    fun S0(scroller: ViewScroller, rect: FloatRect, offset: Long, size: Long, mask: Int): Boolean = false
}

/** A continuation resumed once (k) or cancelled (t), which a body waits on through r. */
class ResumeOnceContinuation(private val mode: Int, private val delegate: Continuation<Any?>) {
    private var done = false
    private var waiting = false
    private var value: Any? = null
    private var failure: Throwable? = null
    private var onCancel: ((Throwable?) -> Unit)? = null

    fun v() {}

    fun x(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    @Synchronized
    fun k(result: Any?) {
        if (done) return
        done = true
        value = result
        if (waiting) delegate.resume(result)
    }

    fun t(cause: Throwable?) {
        val resume: Boolean
        synchronized(this) {
            if (done) return
            done = true
            failure = cause ?: java.util.concurrent.CancellationException()
            resume = waiting
        }
        onCancel?.invoke(cause)
        if (resume) delegate.resumeWith(Result.failure(failure!!))
    }

    @Synchronized
    fun r(): Any? {
        if (!done) {
            waiting = true
            return COROUTINE_SUSPENDED
        }
        failure?.let { throw it }
        return value
    }
}

class BringIntoViewRequest(@JvmField val a: BringIntoViewTarget, @JvmField val b: ResumeOnceContinuation)

/** The handler that takes a pending request out of its queue once its continuation is cancelled. */
fun c(queue: RequestQueue, pending: BringIntoViewRequest, kind: Byte): (Throwable?) -> Unit = { queue.a.remove(pending) }

class NotNullFlow(private val flow: Flow<Any?>, private val kind: Byte) : Flow<Any?> by flow.filterNotNull()

fun interface CombinedValueReceiver {
    fun accept(value: Any?)
}

/** Hands each value to its target: kind 2 a reader's page in view, kind 3 an CombinedValueReceiver. */
class TargetValueCollector(private val target: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> (target as BookLoader).visiblePage.value = value as Int?
            else -> (target as CombinedValueReceiver).accept(value)
        }
    }
}

class MutexGuardedCounter(@JvmField val m: kotlinx.coroutines.sync.Mutex) {
    @JvmField var n = 0
}

class CombinedFlowPair(@JvmField val f: Flow<Any?>, @JvmField val g: Flow<Any?>)

/** Combines a value of each flow into one (three flows: the values as a list). */
class FlowValuesCombiner(private val arity: Int, completion: Any?) {
    fun combine(values: Array<Any?>): Any? = values.toList()
}

class CombineTransformBlock(completion: Continuation<Any?>?, @JvmField val transform: FlowValuesCombiner)

/** Collects the flows combined into the collector. */
class CombineFlowsBlock(private val flows: Array<Flow<Any?>>, private val combiner: CombineTransformBlock, private val collector: FlowCollector<Any?>, completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        combine(flows.toList()) { values -> combiner.transform.combine(values) }.collect(collector)
        return Unit
    }
}

/** The scope a combination runs in: the body's context, resuming the body once the combination ends. */
class ScopeCoroutine(private val body: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) = body.resumeWith(result)
}

object UndispatchedStarter {
    /** Starts the block in the scope coroutine, with the receiver given, giving its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: ScopeCoroutine, undispatched: Boolean, receiver: Any?, block: Any?): Any? =
        (block as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(receiver, scope)
}

class TargetFlowSource(@JvmField val a: Flow<Any?>)

fun interface TargetValueReceiver {
    fun accept(value: Any?, target: FlowCollectTarget)
}

class FlowCollectTarget

fun interface ScopedValueConsumer {
    fun accept(value: Any?, scope: CoroutineScope)
}

/** Hands each value to its receiver: kind 4 a TargetValueReceiver with its target, kind 6 an ScopedValueConsumer with its scope. */
class ReceiverWithExtraCollector(private val receiver: Any?, private val extra: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            4 -> (receiver as TargetValueReceiver).accept(value, extra as FlowCollectTarget)
            else -> (receiver as ScopedValueConsumer).accept(value, extra as CoroutineScope)
        }
    }
}

class NameRequestOptions(@JvmField val config: HostNameRequestConfig, completion: Any?, private val kind: Byte)

class NameRequestCall(@JvmField val request: NamedConfigRequest, @JvmField val key: String?, completion: Any?, private val kind: Byte)

/** A request of a name with its config; b sends it (the form Java calls a suspend function), giving its answer. */
class NamedConfigRequest(@JvmField val name: String, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val d: Any?, @JvmField val g: Any?, @JvmField val options: NameRequestOptions) {
    fun b(call: NameRequestCall, continuation: Continuation<Any?>): Any? = call.key
}

class hb

fun interface ScopeRunTarget {
    fun d(scope: CoroutineScope, argument: hb, continuation: Continuation<Any?>): Any?
}

/** The block a produced state's value is read by on the I/O dispatcher (the form Java runs a suspend block in): the context's files folder. */
class FilesDirReadBlock(private val context: android.content.Context, completion: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { context.filesDir }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Reads a state flow's value, for a snapshot flow of it. */
class StateFlowValueReader(private val state: MutableStateFlow<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

fun interface ItemRepository {
    fun r(items: List<*>, name: String, continuation: Continuation<Any?>): Any?
}

class RepositoryHolder(@JvmField val b: ItemRepository)

class RepositoryHolderOwner(@JvmField val b: RepositoryHolder)

class PositionedChange

class ChangePositionHolder(@JvmField val c: Any?)

/** Applies a change (j) at a position (k) through its handler (l); m and n are what a follow-up carries on. */
class ApplyChangeLambda(@JvmField val l: ValueCallback, @JvmField val m: Any?, @JvmField val n: Any?, completion: Continuation<Any?>?) :
    SuspendLambdaAdapter(2, completion) {
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null

    override fun m(completion: Continuation<*>?, value: Any?): Continuation<*> = ApplyChangeLambda(l, m, n, completion as Continuation<Any?>?)

    override fun o(result: Any?): Any? {
        l.invoke(Pair(j, k))
        return Unit
    }
}
