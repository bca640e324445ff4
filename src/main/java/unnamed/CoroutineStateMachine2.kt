/*
 * Runs one of many small suspending bodies, chosen by clazz, each casting date, context and the
 * invoked argument to the types it needs before it acts. Instances are passed where a one-argument
 * suspend function is expected: date and context are fixed at construction, and the caller
 * supplies value on each invoke. The bodies handle pairing, resolving a discovered device's
 * address, transfers, sync requests, flow collection, scrolling and flinging, timed message
 * dismissal and composition shutdown. Bodies that update a view model read currentState and then
 * call setState with a copy, so each update starts from the latest state. No state outlives an
 * invocation beyond the three constructor fields.
 */
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspending bodies that share one class; [clazz] selects which body runs.
 * [date] and [context] are the values the selected body works on.
 */
class CoroutineStateMachine2(
    @JvmField val date: Any?,
    @JvmField val context: Any?,
    @JvmField val clazz: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves date null, so it suits bodies that read only context and value, such as 2, 9, 13, 18
     * and 27.
     */
    constructor(context: Any?, clazz: Byte) : this(null, context, clazz)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Any code outside 0..27 falls to the else body, which casts date to CompositionRunner.
        return when (clazz.toInt()) {
            0 -> StateRelay.forward(date, context as SuspendAction)
            // The result of request is returned directly to the caller.
            1 -> (date as PeerChannel).request(context as String)
            2 -> {
                (context as SyncController).outbox.enqueue(value as OutboxEntry, true)
                Unit
            }
            3 -> {
                val l = context as PairingUiState
                val port = l.port
                val host = l.host
                val k = date as PairingViewModel
                // The outer try/finally clears isPairing whether pair returns, throws or is
                // cancelled.
                val result = try {
                    try {
                        k.client.pair(host, port, l.code)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops, rather than the
                        // cancellation being reported as an unreachable peer.
                        throw e
                    } catch (e: Exception) {
                        // Report the address that was tried, falling back to the default port
                        val address = host.trim()
                        var parsedPort: Int? = null
                        // The length check runs before toInt, so overflowing input never reaches
                        // the parse. For example "8080" gives 8080, while "70000", "" and "+80"
                        // all fall back to 41500.
                        if (port.length != 0 && port.length <= 5 && port.all { it in '0'..'9' }) {
                            val number = port.toInt()
                            if (number in 1..65535) {
                                parsedPort = number
                            }
                        }
                        // Every other exception becomes an UnreachableError failure, so the
                        // message below uses the unreachable text. A host " mac " with port "abc"
                        // becomes "mac:41500".
                        PairingFailure(address + ":" + (parsedPort ?: 41500), UnreachableError(null))
                    }
                } finally {
                    // State is re-read inside finally, so fields changed while pairing was in
                    // progress are kept.
                    k.setState(k.currentState().copy(isPairing = false))
                }
                when (result) {
                    is PairingSuccess -> k.pairedSessions.offer(result.session)
                    PairingInsecure -> k.setState(
                        k.currentState().copy(
                            error = LocalizedText(
                                "\u63a5\u7d9a\u306e\u5b89\u5168\u3092\u78ba\u8a8d\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u540c\u3058\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3067\u3084\u308a\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                                listOf()
                            )
                        )
                    )
                    is PairingFailure -> {
                        // The state is read once here and copied with only error replaced once
                        // detail is built.
                        val state = k.currentState()
                        val address = result.address
                        val reason = result.reason
                        // Each reason maps to a detail value. HttpStatusError gets plain text with
                        // its code, so 503 becomes "HTTP 503". The three request-level failures
                        // share one localized message.
                        val detail: Any = when (reason) {
                            is WrongCodeError -> LocalizedText(
                                "\u30b3\u30fc\u30c9\u304c\u9055\u3044\u307e\u3059\u3002Mac \u306e\u753b\u9762\u306b\u51fa\u3066\u3044\u308b6\u6841\u3092\u78ba\u304b\u3081\u3066\u304f\u3060\u3055\u3044\u3002",
                                listOf()
                            )
                            is NotFoundError -> LocalizedText("\u898b\u3064\u304b\u308a\u307e\u305b\u3093", listOf())
                            is InsecureConnectionError -> LocalizedText(
                                "\u63a5\u7d9a\u306e\u5b89\u5168\u3092\u78ba\u8a8d\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u540c\u3058\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3067\u3084\u308a\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                                listOf()
                            )
                            is ConnectionLostError -> LocalizedText(
                                "\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059",
                                listOf()
                            )
                            is HttpStatusError -> PlainText("HTTP " + reason.statusCode)
                            is UnreachableError, is RequestFailedError, is ResponseError -> LocalizedText(
                                "Mac \u306b\u7e4b\u304c\u308a\u307e\u305b\u3093\u3002Mac \u7248\u304c\u8d77\u52d5\u3057\u3066\u3044\u3066\u300c\u7aef\u672b\u3068\u5171\u6709\u300d\u304c ON \u304b\u78ba\u304b\u3081\u3066\u304f\u3060\u3055\u3044\u3002",
                                listOf()
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The template has two %@ placeholders, filled by address and then detail,
                        // in that order.
                        k.setState(
                            state.copy(
                                error = LocalizedText(
                                    "\u30da\u30a2\u30ea\u30f3\u30b0\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\uff08%@ / %@\uff09",
                                    listOf(address, detail)
                                )
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            4 -> {
                val vm = date as PairingViewModel
                val device = context as DiscoveredDevice
                // The finally clears resolvingDeviceId only if it still names this device, so a
                // later resolve for another device is not wiped.
                val address = try {
                    val client = vm.client
                    // The channel is read under client.lock. A null channel skips the lookup and
                    // is treated like a failed one.
                    val channel = synchronized(client.lock) { client.channel }
                    val found = if (channel == null) {
                        null
                    } else {
                        // The lookup is bounded at 5000 ms. A timeout returns null, which leads to
                        // the same error as having no channel.
                        withTimeoutOrNull(5000L, AddressLookupTask(channel, device, null, 21))
                    }
                    found as DeviceAddress?
                } finally {
                    if (vm.currentState().resolvingDeviceId == device.id) {
                        vm.setState(vm.currentState().copy(resolvingDeviceId = null))
                    }
                }
                // A null address sets an error. Otherwise host and port are filled in and any
                // earlier error is cleared.
                if (address == null) {
                    vm.setState(
                        vm.currentState().copy(
                            error = LocalizedText(
                                "\u3053\u306e Mac \u306e\u30a2\u30c9\u30ec\u30b9\u3092\u78ba\u304b\u3081\u3089\u308c\u307e\u305b\u3093\u3067\u3057\u305f",
                                listOf()
                            )
                        )
                    )
                } else {
                    vm.setState(
                        vm.currentState().copy(
                            host = address.host,
                            port = address.port.toString(),
                            error = null
                        )
                    )
                    // connect runs after setState, so it sees the resolved host and port.
                    vm.connect()
                }
                Unit
            }
            // Collecting a SharedFlow never completes normally, so this suspends until it is
            // cancelled.
            5 -> (date as SharedFlow<Any?>).collect(EventCollector(context as ValueCallback, 7))
            // Scrolls with UserInput priority, running the context block as the scroll body.
            6 -> {
                (date as ScrollableHost).scroller.scroll(
                    MutatePriority.UserInput,
                    context as suspend (Any?) -> Unit
                )
                Unit
            }
            7 -> {
                // value must be a CoroutineScope. The launched job runs alongside execute and is
                // cancelled in finally whether execute returns or throws. The result of execute is
                // what gets returned.
                val job = (value as CoroutineScope).launch(block = BackgroundTask(2, null))
                try {
                    (context as SuspendWork).execute()
                } finally {
                    job.cancel(null)
                }
            }
            8 -> {
                val transfer = context as Transfer
                val runner = date as TransferRunner
                // onFinished is called once: with the Throwable, cancellation included, when
                // withContext throws, or with null on success.
                try {
                    withContext(runner.dispatcher, BackgroundTask(transfer, null, 15))
                } catch (e: Throwable) {
                    runner.onFinished(transfer, e)
                    return Unit
                }
                runner.onFinished(transfer, null)
                Unit
            }
            9 -> {
                val session = context as TransferSession
                // The session is closed before awaiting. toList takes a snapshot, so changes to
                // transfers don't disturb the loop. An exception from await propagates out.
                session.close()
                for (transfer in session.transfers.toList()) {
                    transfer.deferred.await()
                }
                Unit
            }
            10 -> {
                // A null classifier returns null without running the block.
                val classifier = date as TextClassifier?
                if (classifier != null) {
                    (context as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }
            11 -> {
                val model = date as SyncViewModel
                val sync = model.sync
                val settings = model.settings
                // SyncTask runs in sync.scope, not in the caller's scope, and this coroutine waits
                // for its outcome.
                val outcome = (sync.scope as CoroutineScope).async(
                    block = SyncRequestTask(sync, settings, context as SyncRequest, null, null, 7)
                ).await()
                // isSyncing is cleared once the outcome arrives. A message is shown only for a
                // SyncFailure that describe turns into non-null text.
                model.isSyncing.value = false
                if (outcome is SyncFailure) {
                    val message = ErrorDescriber.describe(outcome.error, model.config.locale)
                    if (message != null) {
                        model.showMessage(message)
                    }
                }
                Unit
            }
            12 -> {
                val model = date as QueryModel
                // Waits for any pending loader job first, so the comparison sees the query that
                // job may have set.
                model.loader.pendingJob?.join()
                val query = context as String
                // Submits only a query that differs, so repeating the current query does nothing.
                if (model.currentQuery != query) {
                    model.queryChanges.submit(query)
                }
                Unit
            }
            13 -> {
                val host = context as StateHost
                // The invoke argument is the scope handed to the forwarder.
                UpdateStream.observe(host.store.updates, StateForwarder(host, value as CoroutineScope, 5))
                Unit
            }
            14 -> {
                val store = date as DeviceStore
                // Poll until the worker is idle
                while ((store.worker as SyncWorker).status.isRunning()) {
                    delay(500L)
                }
                Unit
            }
            15 -> {
                val drag = date as DragEnd
                // direction is -1 when drag.reverse is set, else 1, and VelocityMath.scale
                // combines it with drag.velocity before the fling.
                val direction = if (drag.reverse) -1.0f else 1.0f
                val scroller = (context as FlingTarget).scroller
                scroller.fling(VelocityMath.scale(direction, drag.velocity), false)
                Unit
            }
            16 -> {
                val sink = date as EventSink
                // The end event is derived from the start event and then posted to the sink.
                val event = endEventFor(context as StartEvent)
                (sink as BufferedEventSink).post(event)
                Unit
            }
            17 -> {
                (date as ItemHandler).handle((context as PendingItem).payload)
                Unit
            }
            18 -> {
                val source = context as CounterSource
                // Whatever read returns, null included, becomes the latest value.
                val count = source.read() as Long?
                source.latest.value = count
                Unit
            }
            // Saves the whole list in one saveAll call under a fixed key.
            19 -> {
                (date as DeviceSyncService).storage.store.saveAll(context as ArrayList<Any?>, "raikiri.device")
                Unit
            }
            // Returns the result of load.
            20 -> (date as DeviceSyncService).storage.store.load(context as String)
            // Collects devices into a DeviceListCollector tagged 1. Body 22 uses tag 2 for its own
            // source.
            21 -> ((date as SyncController).session.state as SessionState).devices
                .collect(DeviceListCollector(context as DeviceSyncService, 1))
            22 -> (date as DeviceHost).deviceState.devices
                .collect(DeviceListCollector(context as DeviceSyncService, 2))
            23 -> {
                val runner = date as ExclusiveRunner
                val running = runner.running
                // running is true only while the mutate task runs inside coroutineScope.
                running.value = true
                try {
                    coroutineScope(
                        MutateTask(MutatePriority.UserInput, runner.mutex, context as SuspendAction, runner.receiver, null)
                    )
                } finally {
                    running.value = false
                }
                Unit
            }
            24 -> {
                // A null entry returns at once, with no delay.
                val entry = date as MessageEntry? ?: return Unit
                val visuals = entry.visuals
                val duration = visuals.duration
                val hasAction = visuals.actionLabel != null
                val accessibility = context as AccessibilityHelper?
                val baseTimeout = when (duration.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                // Long.MAX_VALUE stays only when the accessibility manager reports Int.MAX_VALUE.
                var timeout = Long.MAX_VALUE
                if (accessibility != null) {
                    val helper = accessibility as AndroidAccessibilityHelper
                    // Only bases below Int.MAX_VALUE are passed on, because the manager takes an
                    // int. An unbounded base is used as it is.
                    if (baseTimeout < 2147483647L) {
                        // Content flags: icons and text, plus controls when an action is shown
                        val flags = if (!hasAction) 3 else 7
                        val recommended = helper.manager.getRecommendedTimeoutMillis(baseTimeout.toInt(), flags)
                        // For example, ordinal 0 with no action passes 4000 with flags 3, and a
                        // recommended 6000 becomes a 6000 ms delay.
                        if (recommended != Int.MAX_VALUE) {
                            timeout = recommended.toLong()
                        }
                    } else {
                        timeout = baseTimeout
                    }
                } else {
                    timeout = baseTimeout
                }
                delay(timeout)
                val continuation = entry.continuation
                // Resumes only if the continuation is still active, so an entry already settled
                // elsewhere is never resumed twice.
                if (continuation.isActive) {
                    continuation.resume(MessageResult.Dismissed)
                }
                Unit
            }
            25 -> {
                (date as Flow<Any?>).collect(ResultCollector(context as ResultListener, 1))
                Unit
            }
            26 -> {
                ((date as AnimationHolder).animator as FloatAnimator).animateTo(0.0f, context)
                Unit
            }
            27 -> {
                (context as ValueReceiver).receive(value)
                Unit
            }
            else -> {
                val runner = date as CompositionRunner
                val view = context as View
                try {
                    // Suspends until ShutdownCheck accepts a state. The finally clears the view
                    // tag only if the view's composition is still this runner, so a replacement
                    // runner keeps its tag.
                    awaitFirst(runner.states, ShutdownCheck(2, null, 2))
                } finally {
                    if (ViewTags.compositionOf(view) === runner) {
                        view.setTag(2131034155, null)
                    }
                }
                Unit
            }
        }
    }
}
