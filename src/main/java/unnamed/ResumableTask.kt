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
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.produceIn
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.Dispatchers

/**
 * Several coroutine bodies merged into one class; [stateId] selects which body runs.
 */
class ResumableTask : uo2, qj0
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

	constructor(owner: Any?, input: Any?, captured: Any?, completion: wv?, stateId: Byte) : super(2, completion)
	{
		// Used by m's default branch so that all three slots carry over unchanged to the new
		// instance.
		this.stateId = stateId
		this.owner = owner
		this.input = input
		this.captured = captured
	}

	constructor(input: Any?, captured: Any?, completion: wv?, stateId: Byte) : super(2, completion)
	{
		// Leaves owner null, so the caller can set it afterwards; m does this for the states
		// listed in its first branch.
		this.stateId = stateId
		this.input = input
		this.captured = captured
	}

	constructor(captured: Any?, completion: wv?, stateId: Byte) : super(2, completion)
	{
		// Leaves owner and input null. m uses this form for states 10, 16 and 25, and state 25
		// fills input afterwards.
		this.stateId = stateId
		this.captured = captured
	}

	// The body's return is passed back, and it may be the suspended marker. State 17 is the one
	// exception: its body's return is dropped and the marker is always returned.
	override fun invoke(value: Any?, completion: Any?): Any?
	{
		val unit = zy2.a
		when (stateId.toInt())
		{
			17 ->
			{
				(m(completion as wv, value) as ResumableTask).o(unit)
				return COROUTINE_SUSPENDED
			}

			else -> return (m(completion as wv, value) as ResumableTask).o(unit)
		}
	}

	// Decides where value goes. The states in the first list store it in owner, state 25 stores it
	// in input, and states 10 and 16 and the default branch ignore it. Every new instance starts
	// with resumed false, so its o begins at the starting branch.
	override fun m(completion: wv, value: Any?): wv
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
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val target = owner as Interaction2
					val value = input as fr0
					resumed = true
					// The target may finish at once. In that case there is no second entry and the
					// body goes straight on to the callback.
					if (target.a(value, this) == suspended) return suspended
				}
				// The optional callback runs after the target finishes, whether it finished at
				// once or on re-entry. A null captured skips it.
				val onDone = captured as DisposableHandle?
				if (onDone != null) onDone.dispose()
				return zy2.a
			}

			2 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val value = owner as FloatMath
					val block = input as rj0
					// The receiver is captured's m field, so captured must be an x4 whose m is a
					// u4, or the cast throws.
					val receiver = (captured as fc1).coroutineScope as CoroutineScope
					resumed = true
					if (block.d(receiver, value, this) == suspended) return suspended
				}
				return zy2.a
			}

			3 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					// The invocation value arrives as an hn1. Its e part is cast to ca1, and its f
					// part is passed on unchanged.
					val pair = owner as Pair<*, *>
					val first = pair.first as FloatMath
					val second = pair.second
					val block = input as Function4<Any?, Any?, Any?, Any?, Any?>
					val receiver = (captured as fc1).coroutineScope as CoroutineScope
					resumed = true
					if (block.invoke(receiver, first, second, this) == suspended) return suspended
				}
				return zy2.a
			}

			8 ->
			{
				val unit = zy2.a
				val scope = owner as fy?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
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

			11 ->
			{
				val unit = zy2.a
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						cy1.y(result)
					} catch (ignored: WrappedException) {
						// a failed cancel request is ignored
					}
				} else {
					cy1.y(result)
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

			13 ->
			{
				// input is the b40 host, and its d flag is the busy state.
				val busy = (input as ScrollableState).scrolling
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					try {
						cy1.y(result)
					} catch (e: Throwable) {
						busy.value = false
						throw e
					}
				} else {
					cy1.y(result)
					val scope = owner as ScrollScope
					// busy goes true before the block and back to false on every path: a normal
					// end, a throw when starting, or a throw on re-entry. Any throw is rethrown
					// after the reset.
					busy.value = true
					try {
						val block = captured as qj0
						resumed = true
						if (block.e(scope, this) == suspended) return suspended
					} catch (e: Throwable) {
						busy.value = false
						throw e
					}
				}
				busy.value = false
				return zy2.a
			}

			14 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val host = owner as ScrollableState
					val tracker = host.mutex
					val hostState = host.scrollScope
					val state = input as ze1
					// Builds a state-13 body with host as input, captured as the block and no
					// completion, so the busy flag wraps whatever captured does.
					val body = ResumableTask(host, captured, null, 13.toByte())
					resumed = true
					// A ke0 made from the state, the host's c and b, and the body is handed to
					// im.H.
					if (BuildersKt.coroutineScope(ScrollMutation(state, tracker, body, hostState, null) as Function2<Any?, Any?, Any?>, this) == suspended) return suspended
				}
				return zy2.a
			}

			15 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val target = owner as Interaction2
					val value = input as fr0
					resumed = true
					if (target.a(value, this) == suspended) return suspended
				}
				// As in state 0, the optional callback runs once the target finishes, on either
				// path.
				val onDone = captured as DisposableHandle?
				if (onDone != null) onDone.dispose()
				return zy2.a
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
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					iterator = input as ChannelIterator<*>
					channel = owner as ReceiveChannel<*>
					try {
						cy1.y(result)
						hasNext = result
					} catch (e: Throwable) {
						failure = e
					}
				} else {
					cy1.y(result)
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
					return zy2.a
				}
				val cancellation = cause as? CancellationException
					?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) }
				channel.cancel(cancellation)
				throw cause
			}

			20 ->
			{
				val scope = owner as fy?
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val flow = input as PointerScope
					// The scope from owner goes into the ScrollGestureSuspend block, and owner is cleared
					// before awaitEachGesture runs.
					val collector = ScrollGestureSuspend(captured as BookLoader, scope!!) as Function2<Any?, Any?, Any?>
					owner = null
					resumed = true
					if (CharUtils.awaitEachGesture(flow, collector, this) == suspended) return suspended
				}
				return zy2.a
			}

			22 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val scope = owner as ScrollReceiver
					val target = input as qj0
					val state = captured as ScrollController
					// The block is built from the scope and captured state and then handed to
					// target.e.
					val block = ContinuationDispatcher(scope, state, 21.toByte())
					resumed = true
					if (target.e(block, this) == suspended) return suspended
				}
				return zy2.a
			}

			23 ->
			{
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
				} else {
					cy1.y(result)
					val scope = owner as ScrollScope
					val state = input as ScrollController
					// state.k is set before the block runs on state.l, so the block already sees
					// the new scope.
					state.k = scope
					val block = captured as qj0
					val inner = state.l
					resumed = true
					if (block.e(inner, this) == suspended) return suspended
				}
				return zy2.a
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
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
					outcome = result
				} else {
					cy1.y(result)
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
				return zy2.a
			}

			else ->
			{
				val model = owner as StateLoader
				val suspended = COROUTINE_SUSPENDED
				val wasResumed = resumed
				val outcome: Any?
				if (wasResumed) {
					if (!wasResumed) {
						qe.h("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					cy1.y(result)
					outcome = result
				} else {
					cy1.y(result)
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
				// reply calls qe.r() and returns null.
				if (reply is SendStarted) {
					model.finish(null)
				} else {
					if (reply !is SendFailed) {
						qe.r()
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
				return zy2.a
			}
		}
	}
}
