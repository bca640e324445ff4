/*
 * What the bodies of CoroutineStateMachine2 work on, body by body: a relayed state (0), a peer's
 * request channel (1), the sync outbox and session (2, 21), the pairing screen's model, client and
 * outcomes (3, 4), transfers (8, 9), the sync screen's model (11), a query model (12), a state host
 * and its update stream (13), the device store's worker (14), a fling at the end of a drag (15),
 * interaction events (16), pending items (17), a counter read into a state (18), the device sync
 * service and its storage (19 to 22), an exclusive runner (23), a timed message (24), results (25),
 * an animation (26), a value receiver (27) and a composition runner that waits to shut down (else).
 * Each body reaches its objects only through these types.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A suspend block that takes one value. */
typealias SuspendAction = suspend (Any?) -> Any?

/** Hands a state to the action that consumes it. */
object StateRelay {
    suspend fun forward(source: Any?, action: SuspendAction): Any? = action(source)
}

/** A connection to a paired peer: request asks it for a path, resolve for a device's address. */
interface PeerChannel {
    suspend fun request(path: String): Any?

    suspend fun resolve(device: DiscoveredDevice): DeviceAddress?
}

interface OutboxEntry

interface SyncOutbox {
    suspend fun enqueue(entry: OutboxEntry, notify: Boolean)
}

interface SessionState {
    val devices: Flow<Any?>
}

interface SyncSession {
    val state: Any?
}

interface SyncController {
    val outbox: SyncOutbox
    val session: SyncSession
}

/** What the pairing screen shows: the typed host, port and code, progress and the message. */
data class PairingUiState(
    val host: String,
    val port: String,
    val code: String,
    val isPairing: Boolean,
    val error: DisplayText?,
    val resolvingDeviceId: String?,
)

/** The end of a pairing attempt: a session, an insecure connection or a failure with its reason. */
sealed interface PairingResult

class PairingSuccess(val session: Any?) : PairingResult

object PairingInsecure : PairingResult

class PairingFailure(val address: String, val reason: Throwable?) : PairingResult

class WrongCodeError : Exception()

class NotFoundError : Exception()

class InsecureConnectionError : Exception()

class ConnectionLostError : Exception()

class HttpStatusError(val statusCode: Int) : Exception("HTTP $statusCode")

class UnreachableError(cause: Throwable?) : Exception(cause)

class RequestFailedError : Exception()

class ResponseError : Exception()

interface PairingClient {
    val lock: Any
    val channel: PeerChannel?

    suspend fun pair(host: String, port: String, code: String): PairingResult
}

/** Takes the sessions of successful pairings. */
interface SessionQueue {
    fun offer(session: Any?): Boolean
}

interface PairingViewModel {
    val client: PairingClient
    val pairedSessions: SessionQueue

    fun currentState(): PairingUiState

    fun setState(state: PairingUiState)

    fun connect()
}

interface DiscoveredDevice {
    val id: String
}

interface DeviceAddress {
    val host: String
    val port: Int
}

/** Looks up a discovered device's address over the peer channel (kind 21). */
class AddressLookupTask(
    private val channel: PeerChannel,
    private val device: DiscoveredDevice,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.resolve(device)
}

/** Hands each collected event to the handler (kind 7). */
class EventCollector(private val handler: ValueCallback, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.invoke(value)
    }
}

interface ScrollableHost {
    val scroller: PlaybackSource
}

/** Runs block as one scroll of the scroller at the given priority. */
suspend fun PlaybackSource.scroll(priority: MutatePriority, block: suspend (Any?) -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    val body = block as Function2<Any?, Any?, Any?>
    return runStep(priority, BinaryFunction { scope, step -> body.invoke(scope, step) })
}

/** Work run while a side job is kept alive. */
interface SuspendWork {
    suspend fun execute(): Any?
}

interface Transfer {
    val deferred: Deferred<*>

    suspend fun run()
}

interface TransferRunner {
    val dispatcher: CoroutineContext

    fun onFinished(transfer: Transfer, error: Throwable?)
}

interface TransferSession {
    val transfers: List<Transfer>

    fun close()
}

/**
 * Background bodies: kind 2 stays alive until it is cancelled, kind 15 runs a transfer, kind 16
 * runs an action on its task handle and gives what it returned or threw as a Result.
 */
class BackgroundTask<T> private constructor(private val subject: Any?, private val kind: Int, private val handle: TaskHandle?) :
    suspend (CoroutineScope) -> T {
    constructor(kind: Int, completion: Any?) : this(null, kind, null)

    constructor(subject: Any?, completion: Any?, kind: Int) : this(subject, kind, null)

    constructor(action: Function1<*, *>, handle: TaskHandle, completion: Any?, kind: Int) : this(action, kind, handle)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        15 -> (subject as Transfer).run()
        16 -> runCatching { (subject as (TaskHandle) -> Any?).invoke(handle!!) }
        else -> awaitCancellation()
    } as T
}

interface SyncRequest

/** The outcome of a sync that failed, with its error. */
class SyncFailure(val error: Throwable)

interface SyncService {
    val scope: Any
}

class SyncConfig(val locale: Locale)

interface SyncViewModel {
    val sync: SyncService
    val settings: Any?
    val isSyncing: MutableState<Boolean>
    val config: SyncConfig

    fun showMessage(message: DisplayText)
}

/** Runs one sync request on the sync service: the outcome, or a SyncFailure (kind 7). */
class SyncRequestTask(
    private val sync: SyncService,
    private val settings: Any?,
    private val request: SyncRequest,
    completion: Any?,
    extra: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            (sync as SyncRunner).run(settings, request)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncFailure(e)
        }
}

interface SyncRunner {
    suspend fun run(settings: Any?, request: SyncRequest): Any?
}

/** Words for an error, in the locale given; null when there is nothing to tell. */
object ErrorDescriber {
    fun describe(error: Throwable, locale: Locale): DisplayText? =
        if (error is AbortException) ErrorResult(error) else error.message?.let { PlainText(it) }
}

interface QueryLoader {
    val pendingJob: Job?
}

interface QueryChanges {
    fun submit(query: String)
}

interface QueryModel {
    val loader: QueryLoader
    val currentQuery: String?
    val queryChanges: QueryChanges
}

interface StateStore {
    val updates: Flow<Any?>?
}

interface StateHost {
    val store: StateStore

    fun apply(update: Any?)
}

/** Collects an update stream into a collector; a missing stream ends at once. */
object UpdateStream {
    suspend fun observe(updates: Flow<Any?>?, collector: FlowCollector<Any?>) {
        updates?.collect(collector)
    }
}

/** Hands each update to the host, while the scope it was collected in lives (kind 5). */
class StateForwarder(private val host: StateHost, private val scope: CoroutineScope, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.apply(value)
    }
}

interface WorkerStatus {
    fun isRunning(): Boolean
}

interface SyncWorker {
    val status: WorkerStatus
}

interface DeviceStore {
    val worker: Any
}

/** How a drag ended: its velocity and whether the axis is reversed. */
class DragEnd(val velocity: Float, val reverse: Boolean)

interface FlingScroller {
    suspend fun fling(velocity: Float, animate: Boolean)
}

interface FlingTarget {
    val scroller: FlingScroller
}

object VelocityMath {
    fun scale(factor: Float, velocity: Float): Float = factor * velocity
}

interface EventSink

/** Keeps posted events until they are taken. */
class BufferedEventSink : EventSink {
    val events = ArrayList<Any?>()

    fun post(event: Any?) {
        synchronized(events) { events.add(event) }
    }
}

/** An interaction that starts, such as a press; its end event names it. */
interface StartEvent

/** The event that ends the interaction start began. */
class EndEvent(val start: StartEvent)

fun endEventFor(start: StartEvent): EndEvent = EndEvent(start)

interface PendingItem {
    val payload: Any?
}

interface ItemHandler {
    fun handle(payload: Any?)
}

/** A counter whose latest reading is kept in a state. */
interface CounterSource {
    val latest: MutableState<Any?>

    fun read(): Any?
}

interface DeviceRecordStore {
    suspend fun saveAll(records: ArrayList<Any?>, key: String)

    suspend fun load(key: String): Any?
}

interface DeviceStorage {
    val store: DeviceRecordStore
}

interface DeviceSyncService {
    val storage: DeviceStorage

    suspend fun onDevices(devices: Any?, source: Int)
}

/** Hands each device list to the sync service, telling which source it came from (1 or 2). */
class DeviceListCollector(private val service: DeviceSyncService, private val source: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        service.onDevices(value, source)
    }
}

interface DeviceState {
    val devices: Flow<Any?>
}

interface DeviceHost {
    val deviceState: DeviceState
}

interface ExclusiveRunner {
    val running: MutableState<Boolean>
    val mutex: Mutex
    val receiver: Any?
}

/** Runs block on receiver while holding mutex, at the given priority (kind-less). */
class MutateTask(
    private val priority: MutatePriority,
    private val mutex: Mutex,
    private val block: SuspendAction,
    private val receiver: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock { block(receiver) }
}

enum class MessageDuration { Short, Long, Indefinite }

interface MessageVisuals {
    val duration: MessageDuration
    val actionLabel: String?
}

/** How a timed message ended. */
enum class MessageResult { Dismissed, ActionPerformed }

/** Where the one waiting for a message's result is resumed. */
interface MessageContinuation {
    val isActive: Boolean

    fun resume(result: MessageResult)
}

interface MessageEntry {
    val visuals: MessageVisuals
    val continuation: MessageContinuation
}

interface AccessibilityHelper

class AndroidAccessibilityHelper(val manager: AccessibilityManager) : AccessibilityHelper

/** Collects results for a listener (kind 1). */
class ResultCollector(private val listener: ResultListener, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onResult(value)
    }
}

interface ResultListener {
    fun onResult(result: Any?)
}

interface FloatAnimator {
    suspend fun animateTo(target: Float, spec: Any?)
}

interface AnimationHolder {
    val animator: Any
}

interface ValueReceiver {
    suspend fun receive(value: Any?)
}

interface CompositionRunner {
    val states: Flow<Any?>
}

/** Accepts a runner state once it has shut down (kind 2). */
class ShutdownCheck(private val arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is RunnerState && state == RunnerState.ShutDown
}

enum class RunnerState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

/** Waits for the first value of states that predicate accepts. */
suspend fun awaitFirst(states: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = states.first(predicate)
