/*
 * Runs one of many suspendable bodies, chosen by stateId, and all of them share one shape. On
 * first entry a body reads its arguments from owner, input and captured, sets resumed and starts a
 * suspending call. If that call returns COROUTINE_SUSPENDED, the body returns the marker, and o is
 * entered again later with the call's outcome as result and resumed already true; only the
 * finishing steps then run. e builds a fresh instance through m, which picks the slot that
 * receives the invocation value, and then runs o with the unit value. The largest body scans level
 * 0, 1 and 2 LZH headers into entries; the others drive flows, a mutex-guarded counter, channel
 * iteration, queued view requests and network calls.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.snapshotFlow

/**
 * Several coroutine bodies merged into one class; [stateId] selects which body runs.
 */
class ResumableTask : SuspendLambdaAdapter, BinaryFunction
{
	// Set true just before the first suspending call. While it is false, o runs the starting
	// branch; once it is true, o treats result as the finished call's value.
	@JvmField var resumed = false

	// m copies this into every new instance, so a fresh instance always runs the same body as the
	// one that made it.
	@JvmField val stateId: Byte

	// m puts the invocation value here for many states. States 10, 16 and 25 reuse it to keep
	// values across a suspension. States 8, 18 and 20 set it to null before suspending.
	@JvmField var owner: Any? = null

	// State 25 receives the invocation value here. States 10 and 16 overwrite it with the holder
	// or iterator so that re-entry can find them.
	@JvmField var input: Any? = null

	// Set only by the constructors. It carries the value each body closes over; for example, state
	// 14 passes its own captured block on to a state-13 body.
	@JvmField val captured: Any?

	constructor(owner: Any?, input: Any?, captured: Any?, completion: Continuation<Any?>?, stateId: Byte) : super(2, completion)
	{
		// Used by m's default branch so that all three slots carry over unchanged to the new
		// instance.
		this.stateId = stateId
		this.owner = owner
		this.input = input
		this.captured = captured
	}

	constructor(input: Any?, captured: Any?, completion: Continuation<Any?>?, stateId: Byte) : super(2, completion)
	{
		// Leaves owner null, so the caller can set it afterwards; m does this for the states
		// listed in its first branch.
		this.stateId = stateId
		this.input = input
		this.captured = captured
	}

	constructor(captured: Any?, completion: Continuation<Any?>?, stateId: Byte) : super(2, completion)
	{
		// Leaves owner and input null. m uses this form for states 10, 16 and 25, and state 25
		// fills input afterwards.
		this.stateId = stateId
		this.captured = captured
	}

	// The cancellation a captured scope is ended with once its block is done (state 1): none of
	// its own.
	private fun j4(): CancellationException? = null

	// The body's return is passed back, and it may be the suspended marker. State 17 is the one
	// exception: its body's return is dropped and the marker is always returned.
	override fun invoke(value: Any?, completion: Any?): Any?
	{
		val unit = Unit
		when (stateId.toInt())
		{
			17 ->
			{
				(m(completion as Continuation<Any?>, value) as ResumableTask).o(unit)
				return COROUTINE_SUSPENDED
			}

			else -> return (m(completion as Continuation<Any?>, value) as ResumableTask).o(unit)
		}
	}

	// Decides where value goes. The states in the first list store it in owner, state 25 stores it
	// in input, and states 10 and 16 and the default branch ignore it. Every new instance starts
	// with resumed false, so its o begins at the starting branch.
	override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?>
	{
		when (stateId.toInt())
		{
			2, 3, 4, 8, 13, 18, 20, 21, 22, 23, 24 ->
			{
				val task = ResumableTask(input, captured, completion, stateId)
				task.owner = value
				return task
			}

			10, 16 -> return ResumableTask(captured, completion, stateId)

			25 ->
			{
				val task = ResumableTask(captured, completion, stateId)
				task.input = value
				return task
			}

			else -> return ResumableTask(owner, input, captured, completion, stateId)
		}
	}

	// A branch that returns the suspended marker expects o to be called again later with the
	// outcome. Any other return is the body's final value.
	override fun o(result: Any?): Any?
	{
		when (stateId.toInt())
		{
			0 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val target = owner as Interaction2
					val value = input as Interaction
					resumed = true
					// The target may finish at once. In that case there is no second entry and the
					// body goes straight on to the callback.
					if (target.a(value, this) == suspended) return suspended
				}
				// The optional callback runs after the target finishes, whether it finished at
				// once or on re-entry. A null captured skips it.
				val onDone = captured as DisposableHandle?
				if (onDone != null) onDone.dispose()
				return Unit
			}

			1 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val block = owner as BinaryFunction
					val argument = input
					resumed = true
					if (block.e(argument, this) == suspended) return suspended
				}
				// Runs after the block completes on either path, passing captured and the value of
				// j4().
				(captured as CoroutineScope).cancel(j4())
				return Unit
			}

			2 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val value = owner as FloatMath
					val block = input as TernaryFunction
					// The receiver is captured's m field, so captured must be an x4 whose m is a
					// u4, or the cast throws.
					val receiver = (captured as ModifierNodeBase).coroutineScope as CoroutineScope
					resumed = true
					if (block.d(receiver, value, this) == suspended) return suspended
				}
				return Unit
			}

			3 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					// The invocation value arrives as an hn1. Its e part is cast to ca1, and its f
					// part is passed on unchanged.
					val pair = owner as Pair<*, *>
					val first = pair.first as FloatMath
					val second = pair.second
					val block = input as Function4<Any?, Any?, Any?, Any?, Any?>
					val receiver = (captured as ModifierNodeBase).coroutineScope as CoroutineScope
					resumed = true
					if (block.invoke(receiver, first, second, this) == suspended) return suspended
				}
				return Unit
			}

			4 ->
			{
				// Read before the branch because both the flow and the collector are built from
				// it.
				val source = input as SnapshotValueSource
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as ProduceStateScope<Any?>
					val flow = snapshotFlow(SnapshotFlowReadBlock(source, 1.toByte()))
					// The collector gets the scope from owner, the same source and captured.
					val collector = MappedProduceStateCollector(scope, source, captured as ProduceStateMapping, 1.toByte())
					resumed = true
					if (Coroutines.collect(flow, collector, this) == suspended) return suspended
				}
				return Unit
			}

			5 ->
			{
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (wasResumed) {
						ResultChecks.throwOnFailure(result)
						outcome = result
					} else {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val opener = SuspendFileOpener.j
					val file = (owner as FileOpenArgs).a
					val options = input as ResolveSource
					val target = captured as FileOpenTarget
					resumed = true
					// Unlike most states, this returns the opener's result directly, marker
					// included. On re-entry it returns result itself, so the caller receives the
					// opened value.
					outcome = opener.m(file, target, options.b, this)
				}
				return outcome
			}

			6 ->
			{
				// Used first to parse the headers and then again as the source of the returned
				// file.
				val source = owner as LoadResult
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val parsed: Any?
				if (!wasResumed) {
					ResultChecks.throwOnFailure(result)
					resumed = true
					parsed = LzhArchive.scan(source, context)
					if (parsed === suspended) return suspended
				} else {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					// On re-entry, result is taken as the archive that was already built.
					parsed = result
				}
				val archive = parsed as LzhArchive
				val path = input as String
				// The file combines the archive, input as its path, the same source and captured's
				// c.
				val settings = (captured as FileOpenArgs).c
				return LzhArchiveFile(archive, path, source, settings)
			}

			7 ->
			{
				val unit = Unit
				val node = owner as SessionHandle
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val scroller = node.scroller
					val request = BringIntoViewTarget(node, input as DensityScope, captured as Action0)
					resumed = true
					// When the target is null or RectInViewCheck.S0 returns true, nothing is queued and the
					// body ends with unit.
					val target = request.a() as FloatRect?
					var outcome: Any?
					if (target != null && !RectInViewCheck.S0(scroller, target, 0L, 0L, 3)) {
						// The request is paired with a new continuation, and the body waits on
						// that continuation instead of on a direct call.
						val continuation = ResumeOnceContinuation(1, this.intercepted())
						continuation.v()
						val pending = BringIntoViewRequest(request, continuation)
						val queue = scroller.x
						val requests = queue.a
						val bounds = request.a() as FloatRect?
						if (bounds == null) {
							continuation.k(unit)
						} else {
							// c(queue, pending, 13) is attached to the continuation before the
							// request is placed in the queue.
							continuation.x(c(queue, pending, 13.toByte()))
							// index runs from range.f down to range.e, so the queued entries are
							// checked from the highest index down.
							val range = CoroutineUtils.until(0, requests.g)
							val first = range.first
							var index = range.last
							run insert@{
								if (first <= index) {
									while (true) {
										val existing = (requests.e[index] as BringIntoViewRequest).a.a() as FloatRect?
										if (existing != null) {
											// If the overlap equals the new bounds, the request
											// goes right after that entry and the walk stops. If
											// it equals neither value, the entries from index to the
											// end receive the interruption; if it equals existing, the walk
											// simply moves down. When nothing matches, the request
											// is placed at index 0.
											val overlap = bounds.f(existing)
											if (overlap == bounds) {
												requests.a(index + 1, pending)
												return@insert
											}
											if (overlap != existing) {
												val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
												var cancelIndex = requests.g - 1
												if (index <= cancelIndex) {
													while (true) {
														(requests.e[cancelIndex] as BringIntoViewRequest).b.t(interruption)
														if (cancelIndex == index) break
														cancelIndex--
													}
												}
											}
										}
										if (index == first) break
										index--
									}
								}
								requests.a(0, pending)
							}
							// T0(0) is called only when scroller.A is false.
							if (!scroller.A) scroller.T0(0L)
						}
						// The continuation's r() becomes the body's result: the marker suspends
						// the body, and any other value becomes unit.
						outcome = continuation.r()
						if (outcome !== suspended) outcome = unit
					} else {
						outcome = unit
					}
					if (outcome === suspended) return suspended
				}
				return unit
			}

			8 ->
			{
				val unit = Unit
				val scope = owner as CoroutineScope?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val flow = input as FlowCollector<Any?>
					// The channel is captured's flow produced in the scope in owner. owner is then
					// cleared, so the suspended body no longer keeps the scope.
					val channel = (captured as Flow<Any?>).produceIn(scope!!)
					owner = null
					resumed = true
					val outcome = flow.u(channel, this)
					if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
				}
				return unit
			}

			9 ->
			{
				val state = owner as BookLoader
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val first = input as MeasureContext
					val second = captured as Density2
					// A flow is built from state and both slot values, wrapped by NotNullFlow and distinctUntilChanged,
					// and collected by an TargetValueCollector over the same state.
					val flow = snapshotFlow(ActionDispatcher2(state, first, second, 4.toByte()))
					val distinct = NotNullFlow(flow, 0.toByte()).distinctUntilChanged()
					val collector = TargetValueCollector(state, 2.toByte())
					resumed = true
					if (Coroutines.collect(distinct, collector, this) == suspended) return suspended
				}
				return Unit
			}

			10 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val mutex: Mutex
				val holder: MutexGuardedCounter
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					holder = input as MutexGuardedCounter
					mutex = owner as Mutex
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					holder = captured as MutexGuardedCounter
					mutex = holder.m
					// The mutex and holder are stored in owner and input before suspending,
					// because the resumed branch reads them only from there.
					owner = mutex
					input = holder
					resumed = true
					if ((suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
				}
				// Once the mutex call returns, the holder's n is decremented. g(null) on the mutex
				// always follows, even if the decrement throws.
				try {
					holder.n--
				} finally {
					mutex.unlock(null)
				}
				return Unit
			}

			11 ->
			{
				val unit = Unit
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						ResultChecks.throwOnFailure(result)
					} catch (ignored: WrappedException) {
						// a failed cancel request is ignored
					}
				} else {
					ResultChecks.throwOnFailure(result)
					try {
						val client = (owner as DeviceDiscovery).remoteApi
						val session = input as ResolvedAddress
						val code = captured as String
						resumed = true
						// Sends the code to /v1/pairing/cancel through the client. A WrappedException thrown
						// when starting the call or on re-entry is swallowed, so the body still
						// returns unit.
						val outcome = client.C(session, "/v1/pairing/cancel", JsonFields.encodeDevice(code, null), this)
						if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
					} catch (ignored: WrappedException) {
						// a failed cancel request is ignored
					}
				}
				return unit
			}

			12 ->
			{
				val unit = Unit
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val holder = owner as CombinedFlowPair
					val first = holder.f
					val second = holder.g
					val third = input as NotNullFlow
					val transform = FlowValuesCombiner(4, null)
					// Three flows are combined: holder's f and g plus input. They go through the
					// FlowValuesCombiner transform into an TargetValueCollector collector over captured.
					val flows = arrayOf<Flow<Any?>>(first, second, third)
					val collector = TargetValueCollector(captured as CombinedValueReceiver, 3.toByte())
					resumed = true
					val combiner = CombineTransformBlock(null as Continuation<Any?>?, transform)
					val block = CombineFlowsBlock(flows, combiner, collector, null)
					// The combination runs inside a ScopeCoroutine built from this body and its context f.
					val scopeCoroutine = ScopeCoroutine(this, context)
					var outcome = UndispatchedStarter.B(scopeCoroutine, true, scopeCoroutine, block)
					if (outcome !== suspended) outcome = unit
					if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
				}
				return unit
			}

			13 ->
			{
				// input is the b40 host, and its d flag is the busy state.
				val busy = (input as ScrollableState).scrolling
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						ResultChecks.throwOnFailure(result)
					} catch (e: Throwable) {
						busy.value = false
						throw e
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as ScrollScope
					// busy goes true before the block and back to false on every path: a normal
					// end, a throw when starting, or a throw on re-entry. Any throw is rethrown
					// after the reset.
					busy.value = true
					try {
						val block = captured as BinaryFunction
						resumed = true
						if (block.e(scope, this) == suspended) return suspended
					} catch (e: Throwable) {
						busy.value = false
						throw e
					}
				}
				busy.value = false
				return Unit
			}

			14 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val host = owner as ScrollableState
					val tracker = host.mutex
					val hostState = host.scrollScope
					val state = input as MutatePriority
					// Builds a state-13 body with host as input, captured as the block and no
					// completion, so the busy flag wraps whatever captured does.
					val body = ResumableTask(host, captured, null, 13.toByte())
					resumed = true
					// A ScrollMutation made from the state, the tracker, the body and the host's state
					// runs in a scope of its own.
					if (BuildersKt.coroutineScope(ScrollMutation(state, tracker, body, hostState, null) as Function2<Any?, Any?, Any?>, this) == suspended) return suspended
				}
				return Unit
			}

			15 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val target = owner as Interaction2
					val value = input as Interaction
					resumed = true
					if (target.a(value, this) == suspended) return suspended
				}
				// As in state 0, the optional callback runs once the target finishes, on either
				// path.
				val onDone = captured as DisposableHandle?
				if (onDone != null) onDone.dispose()
				return Unit
			}

			16 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val channel: ReceiveChannel<*>
				lateinit var iterator: ChannelIterator<*>
				var hasNext: Any? = null
				var failure: Throwable? = null
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					iterator = input as ChannelIterator<*>
					channel = owner as ReceiveChannel<*>
					try {
						ResultChecks.throwOnFailure(result)
						hasNext = result
					} catch (e: Throwable) {
						failure = e
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val source = captured as ReceiveChannel<*>
					channel = source
					try {
						// Before each suspension, the channel and iterator are saved in owner and
						// input so that re-entry can continue the loop.
						iterator = source.iterator()
						owner = channel
						input = iterator
						resumed = true
						hasNext = iterator.b(this)
						if (hasNext === suspended) return suspended
					} catch (e: Throwable) {
						failure = e
					}
				}
				if (failure == null) {
					try {
						// For each element, next() is called and the sent flag is set to false. Then
						// the global snapshot's changes, if it has any, go to their apply observers.
						while (hasNext as Boolean) {
							iterator.next()
							ComposeInitState.sent.set(false)
							Snapshot.sendApplyNotifications()
							owner = channel
							input = iterator
							resumed = true
							hasNext = iterator.b(this)
							if (hasNext === suspended) return suspended
						}
					} catch (e: Throwable) {
						failure = e
					}
				}
				// The channel's cancel is always called at the end. It gets null on success and a
				// CancellationException on failure. A failure that is not already a
				// CancellationException is wrapped with a fixed message, kept as the cause, and
				// the original failure is then rethrown.
				val cause = failure
				if (cause == null) {
					channel.cancel(null)
					return Unit
				}
				val cancellation = cause as? CancellationException
					?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) }
				channel.cancel(cancellation)
				throw cause
			}

			17 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				var outcome: Any? = null
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					} else {
						ResultChecks.throwOnFailure(result)
						StdlibFailures.throwNothingValue()
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val flow = (owner as TargetFlowSource).a
					val collector = ReceiverWithExtraCollector(input as TargetValueReceiver, captured as FlowCollectTarget, 4.toByte())
					resumed = true
					// The return of flow.a is not examined, and the first entry always reports the
					// marker. On re-entry, StdlibFailures.throwNothingValue() is called and null is returned.
					Coroutines.collect(flow, collector, this)
					outcome = suspended
				}
				return outcome
			}

			18 ->
			{
				val key = owner as String?
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (wasResumed) {
						ResultChecks.throwOnFailure(result)
						outcome = result
					} else {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val config = input as HostNameRequestConfig
					val name = captured as String
					val request = NamedConfigRequest(name, config.a, config.b, config.d, config.g, NameRequestOptions(config, null, 2.toByte()))
					// The key is read from owner before owner is cleared. The request's return,
					// which may be the marker, is returned as it is.
					owner = null
					resumed = true
					outcome = request.b(NameRequestCall(request, key, null, 1.toByte()), this)
				}
				return outcome
			}

			20 ->
			{
				val scope = owner as CoroutineScope?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val flow = input as PointerScope
					// The scope from owner goes into the ScrollGestureSuspend block, and owner is cleared
					// before awaitEachGesture runs.
					val collector = ScrollGestureSuspend(captured as BookLoader, scope!!) as Function2<Any?, Any?, Any?>
					owner = null
					resumed = true
					if (CharUtils.awaitEachGesture(flow, collector, this) == suspended) return suspended
				}
				return Unit
			}

			21 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				var outcome: Any? = null
				if (wasResumed) {
					if (wasResumed) {
						ResultChecks.throwOnFailure(result)
						outcome = Unit
					} else {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as CoroutineScope
					val target = input as ScopeRunTarget
					val argument = captured as hb
					resumed = true
					// The return of target.d is not examined. The first entry reports the marker,
					// and re-entry returns unit.
					target.d(scope, argument, this)
					outcome = suspended
				}
				return outcome
			}

			22 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as ScrollReceiver
					val target = input as BinaryFunction
					val state = captured as ScrollController
					// The block is built from the scope and captured state and then handed to
					// target.e.
					val block = ContinuationDispatcher(scope, state, 21.toByte())
					resumed = true
					if (target.e(block, this) == suspended) return suspended
				}
				return Unit
			}

			23 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as ScrollScope
					val state = input as ScrollController
					// state.k is set before the block runs on state.l, so the block already sees
					// the new scope.
					state.k = scope
					val block = captured as BinaryFunction
					val inner = state.l
					resumed = true
					if (block.e(inner, this) == suspended) return suspended
				}
				return Unit
			}

			19 ->
			{
				val request = input as MacBook
				val model = owner as JobHolder
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					outcome = result
				} else {
					ResultChecks.throwOnFailure(result)
					val store = model.host
					val target = captured as BookScope
					resumed = true
					// The reply is what K returns on the value async builds on the Mac's scope from a
					// VolumeSaveTask carrying store, request and target.
					outcome = BuildersKt.async(store.scope, null, null, VolumeSaveTask(store, request, target, null, null, 7) as Function2<Any?, Any?, Any?>, 3).K(this)
					if (outcome === suspended) return suspended
				}
				val reply = outcome
				// Only a SendFailed reply can produce an error, and only when toSaveError returns non-null
				// for it with the book's key. nextId is incremented before the notice is stored, so a
				// repeated error still gets a new serial; for example, nextId 4 gives serial 5.
				if (reply is SendFailed) {
					val error = StateReader.toSaveError(reply.error, request.bookKey)
					if (error != null) {
						model.nextId += 1L
						val serial = model.nextId
						model.pending.value = SaveRefusalNotice(error, serial)
					}
				}
				return Unit
			}

			24 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val scope = owner as CoroutineScope
					val state = input as MutableStateFlow<Any?>
					// The flow is built from the em2 state and collected by an ReceiverWithExtraCollector over captured
					// and the scope.
					val flow = snapshotFlow(StateFlowValueReader(state, 1.toByte()))
					val collector = ReceiverWithExtraCollector(captured as ScopedValueConsumer, scope, 6.toByte())
					resumed = true
					if (Coroutines.collect(flow, collector, this) == suspended) return suspended
				}
				return Unit
			}

			25 ->
			{
				var state = input as ProduceStateScope<Any?>?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					state = owner as ProduceStateScope<Any?>?
					ResultChecks.throwOnFailure(result)
					outcome = result
				} else {
					ResultChecks.throwOnFailure(result)
					val dispatcher = Dispatchers.IO
					val block = FilesDirReadBlock(captured as Context, null, 11.toByte())
					// The state is moved from input to owner and input is cleared, so re-entry
					// reads the state back from owner.
					input = null
					owner = state
					resumed = true
					outcome = BuildersKt.withContext(dispatcher, block, this)
					if (outcome === suspended) return suspended
				}
				// The value computed on Dispatchers.IO, or delivered as result on re-entry, is written into
				// the state, which must be non-null at this point.
				state!!.value = outcome
				return Unit
			}

			26 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val repository = (owner as RepositoryHolderOwner).b.b
					val items = input as List<*>
					val name = captured as String
					resumed = true
					// The list and name go to the repository reached through owner's b.b.
					if (repository.r(items, name, this) == suspended) return suspended
				}
				return Unit
			}

			27 ->
			{
				val unit = Unit
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val parent = owner as ApplyChangeLambda
					val change = input as PositionedChange
					val position = (captured as ChangePositionHolder).c
					resumed = true
					// A new ApplyChangeLambda is built from the parent's l, m and n with this body as its last
					// argument, given the change and position, and started with unit.
					val next = ApplyChangeLambda(parent.l, parent.m, parent.n, this)
					next.j = change
					next.k = position
					if (next.o(unit) == suspended) return suspended
				}
				return unit
			}

			else ->
			{
				val model = owner as StateLoader
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (!wasResumed) {
						StdlibFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					outcome = result
				} else {
					ResultChecks.throwOnFailure(result)
					val store = model.repository
					val request = model.request
					val target = input as Any
					val options = captured as Listing
					resumed = true
					outcome = BuildersKt.async(store.scope, null, null, VolumeSaveTask(store, request, target, options, null, 7) as Function2<Any?, Any?, Any?>, 3).K(this)
					if (outcome === suspended) return suspended
				}
				val reply = outcome
				// h is set to false for every reply before the reply is inspected.
				model.loading.value = false
				// A z62 reply calls b(null), and a y62 reply goes on to error handling. Any other
				// reply calls StdlibFailures.noBranchMatched() and returns null.
				if (reply is SendStarted) {
					model.finish(null)
				} else {
					if (reply !is SendFailed) {
						StdlibFailures.noBranchMatched()
						return null
					}
					val error = reply.error
					// A FileSizeInfo error, when k is false, becomes a message from the fixed
					// template filled with the shortfall; for example, required 500 and available
					// 200 give ByteCount(300). Every other error goes through toSaveError with
					// model.a.b and then to b.
					if (error is FileSizeInfo && !model.closed) {
						val args = arrayOfNulls<Any>(1)
						args[0] = ByteCount(error.requiredBytes - error.availableBytes)
						val message = LocalizedText("\u7a7a\u304d\u5bb9\u91cf\u304c\u8db3\u308a\u307e\u305b\u3093\uff08\u3042\u3068 %@ \u5fc5\u8981\u3067\u3059\uff09",
							args.asList())
						model.errorState.value = message
					} else {
						model.finish(StateReader.toSaveError(error, model.request.bookKey))
					}
				}
				return Unit
			}
		}
	}
}
