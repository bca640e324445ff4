/*
 * What ActionSuspendLambda's bodies work on, each suspending call in the form the bodies make it
 * (their own continuation last). A TaskRunner runs a step (RunnerLambda: 0 runs the runner's
 * before hook, 1 its after hook). A MagnifierNode updates its magnifier on the frame after each
 * request on its channel (FrameClocks gives a context's frame clock; FrameLambda kind 19 is a frame
 * block that only waits, FrameCallbackAdapter hands it the frame time). A BatchProcessor takes the
 * items of its EventChannel in batches. A SwitchableTask runs one of two paths. The app's start
 * has StartupInitializer load the app container's shelves and reading progress, then MediaScanner
 * scan over the content resolver (handed nothing to scan: the README's pending section). A
 * RefreshableStore refreshes. A RemoteLookup resolves a key and has its LookupClient fetch with it.
 */
package unnamed

import android.content.ContentResolver
import androidx.compose.runtime.MonotonicFrameClock
import jp.watrix.raikiri.RaikiriApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

fun TaskRunner.run(step: RunnerAction, continuation: Continuation<Any?>): Any? =
    (suspend { step.run(this) }).startCoroutineUninterceptedOrReturn(continuation)

class RunnerLambda(private val runner: TaskRunner, completion: Any?, private val kind: Int) : RunnerAction {
    override suspend fun run(runner: TaskRunner) {
        if (kind == 0) runner.beforeRun?.invoke() else runner.afterRun?.invoke()
    }
}

interface MagnifierHolder {
    val magnifier: Any
}

interface MagnifierNode {
    val magnifierHolder: MagnifierHolder?
    val updateChannel: EventChannel?
}

interface EventChannel {
    fun receive(continuation: Continuation<Any?>): Any?

    fun tryReceive(): ChannelResult<Any?>
}

object ChannelResults {
    @JvmStatic
    fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

typealias ChannelClosedException = ClosedReceiveChannelException

class FrameLambda(private val kind: Int) : ValueCallback {
    override fun invoke(frameTime: Any?): Any? = UnitValue.INSTANCE
}

class FrameCallbackAdapter(private val block: ValueCallback, private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block.invoke(frameTimeNanos)
}

class FrameClock(private val clock: MonotonicFrameClock) {
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
}

object FrameClocks {
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext."))
}

interface BatchItem

interface BatchProcessor {
    val channel: Any

    fun processBatch(batch: List<BatchItem>, continuation: Continuation<Any?>): Any?
}

interface SwitchableTask {
    val useAlternate: Boolean

    fun runPrimary(continuation: Continuation<Any?>): Any?

    fun runAlternate(continuation: Continuation<Any?>): Any?
}

class StartupInitializer {
    fun initialize(
        application: RaikiriApplication,
        state: Any?,
        store: LibraryStore,
        database: ReadingProgressStore,
        settings: ProfileWrapper,
        mediaSettings: ProfileWrapper,
        continuation: Continuation<Any?>,
    ): Any? = (suspend {
        store.getStatus()
        (database.mutex as Mutex).withLock { database.readProgressMap() }
        UnitValue.INSTANCE
    }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmField
        val INSTANCE = StartupInitializer()
    }
}

class MediaScanner {
    fun scan(resolver: ContentResolver, mediaSettings: ProfileWrapper, continuation: Continuation<Any?>): Any? = UnitValue.INSTANCE

    companion object {
        @JvmField
        val INSTANCE = MediaScanner()
    }
}

interface RefreshableStore {
    fun refresh(continuation: Continuation<Any?>): Any?
}

interface LookupClient {
    fun fetch(key: Any, query: Any?, continuation: Continuation<Any?>): Any?
}

interface RemoteLookup {
    val client: LookupClient
    val query: Any?

    fun resolveKey(continuation: Continuation<Any?>): Any?
}

/** Runs job, giving up with null once timeMillis have passed. */
suspend fun delayAndRun(timeMillis: Long, job: ActionSuspendLambda): CacheKey2? =
    kotlinx.coroutines.withTimeoutOrNull(timeMillis) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { job.invoke(this, it) } as CacheKey2?
    }

/** Runs a pointer input handler in scope, in the form ActionSuspendLambda calls it. */
fun PointerInputEventHandler.invoke(scope: PointerScope, continuation: Continuation<Any?>): Any? =
    (suspend { invoke(scope) }).startCoroutineUninterceptedOrReturn(continuation)
