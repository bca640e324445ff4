/*
 * Runs one of eight coroutine bodies, chosen by variant, on the captured object. They are two
 * runner steps in order, per-frame magnifier updates, batched channel processing, a primary or
 * alternate task, app startup followed by a media scan, a delayed store refresh, a remote lookup,
 * or a pointer input handler. invoke builds a fresh instance through create and starts it, so
 * every call keeps its own label. invokeSuspend reads label to pick where to resume. Before each
 * suspending call it stores the next resume point in label and passes itself as the continuation,
 * returning COROUTINE_SUSPENDED when that call suspends. Variant 6 is the lookup of a Mac's record
 * of a book by its position locator (PagePrefetcher); variant 7 runs a pointer input node's handler
 * (PointerInputs.Node starts it).
 */
package unnamed

import android.widget.Magnifier
import jp.watrix.raikiri.RaikiriApplication
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and [capture] holds the value captured by that body.
 */
class ActionSuspendLambda(
    @JvmField val capture: Any?,
    completion: ContinuationHandle?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Resume point for invokeSuspend: 0 means not started, and each body stores 1 or 2 before a
     * suspending call so that a later resume continues after that call. Any other value reaching a
     * body is reported through illegalState.
     */
    @JvmField
    var label: Byte = 0

    /**
     * p1 is cast to the scope and p2 to the continuation that gets the final result. Every branch
     * runs the body on a new instance made by create, not on this one, so this instance's label
     * stays 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope
        val continuation = p2 as ContinuationHandle
        when (variant.toInt()) {
            0 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            1 -> {
                (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            2 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            3 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            4 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            5 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            6 -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
            else -> return (create(continuation, scope) as ActionSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies variant and casts capture to the type that variant's body expects, so a capture of
     * the wrong type fails here rather than inside the body. Any variant outside 0 to 6 is rebuilt
     * as 7.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val capture = this.capture
        when (variant.toInt()) {
            0 -> return ActionSuspendLambda(capture as TaskRunner, completion, 0)
            1 -> return ActionSuspendLambda(capture as MagnifierNode, completion, 1)
            2 -> return ActionSuspendLambda(capture as BatchProcessor, completion, 2)
            3 -> return ActionSuspendLambda(capture as SwitchableTask, completion, 3)
            4 -> return ActionSuspendLambda(capture as RaikiriApplication, completion, 4)
            5 -> return ActionSuspendLambda(capture as RefreshableStore, completion, 5)
            6 -> return ActionSuspendLambda(capture as RemoteLookup, completion, 6)
            else -> return ActionSuspendLambda(capture as PointerInputs.Node, completion, 7)
        }
    }

    /**
     * result is the value or failure delivered by the call that last suspended. Each body passes
     * it to throwOnFailure first, so a failed suspending call rethrows its error here before any
     * further step runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any? = UnitValue.INSTANCE
        val suspended: Any = COROUTINE_SUSPENDED
        val capture = this.capture
        when (variant.toInt()) {
            // Runs RunnerLambda step 0 and then step 1 through runner.run. Label 1 marks step 0 as
            // done and label 2 marks step 1 as done, so a resume at 2 just finishes with Unit.
            0 -> {
                val runner = capture as TaskRunner
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val step = RunnerLambda(runner, null, 0)
                    this.label = 1
                    if (runner.run(step, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either directly, when step 0 did not suspend, or on resume at label 1,
                // so step 1 never starts before step 0 has finished.
                val step = RunnerLambda(runner, null, 1)
                this.label = 2
                if (runner.run(step, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Alternates between waiting on updateChannel and, while magnifierHolder is set,
            // waiting for a frame and then calling Magnifier.update. Its only exits are
            // COROUTINE_SUSPENDED and the illegal-state null.
            1 -> {
                val node = capture as MagnifierNode
                val label = this.label.toInt()
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result)
                            return@resume
                        }
                        if (label != 2) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        // A resume at label 2 means the awaited frame has arrived, so the
                        // magnifier is updated before the wait for the next request.
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // When updateChannel is null no wait happens and control goes straight into
                    // the loop.
                    val channel = node.updateChannel
                    if (channel != null) {
                        this.label = 1
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Updates the magnifier on the next frame every time an update request arrives.
                while (true) {
                    if (node.magnifierHolder != null) {
                        val frameLambda = FrameLambda(19)
                        this.label = 2
                        val context = this.context
                        // A suspended frame wait breaks out to return COROUTINE_SUSPENDED. The
                        // later resume at label 2 enters through the block above, not through this
                        // loop.
                        if (FrameClocks.frameClockOf(context).awaitFrame(FrameCallbackAdapter(frameLambda, 1), this) === suspended) {
                            break
                        }
                        // The holder is read again after the frame, so the update is skipped if it
                        // became null during the wait.
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    val channel = node.updateChannel
                    if (channel != null) {
                        this.label = 1
                        if (channel.receive(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Consumes BatchItem values from the processor's channel. Each waiting receive starts
            // a batch, every item that tryReceive returns without waiting is appended, and the
            // batch goes to processBatch before the next receive. With A, B and C queued, receive
            // gives A and tryReceive adds B and C, so processBatch gets [A, B, C] once.
            2 -> {
                val processor = capture as BatchProcessor
                val channel = processor.channel as EventChannel
                val label = this.label.toInt()
                var received: Any? = result
                try {
                    run resume@{
                        if (label != 0) {
                            if (label == 1) {
                                ResultChecks.throwOnFailure(received)
                                return@resume
                            }
                            if (label != 2) {
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(received)
                        } else {
                            ResultChecks.throwOnFailure(received)
                        }
                        this.label = 1
                        received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // Collects everything already queued behind the received item into one batch.
                    batches@ while (true) {
                        val first = received as BatchItem
                        val batch = ArrayList<BatchItem>()
                        batch.add(first)
                        while (true) {
                            // A null from getOrNull ends the batch, and a batch always holds at
                            // least the first received item.
                            val next = ChannelResults.getOrNull(channel.tryReceive()) as BatchItem?
                            if (next == null) {
                                this.label = 2
                                if (processor.processBatch(batch, this) === suspended) {
                                    break@batches
                                }
                                // Label 1 is set after processBatch, so a resume from this receive
                                // treats result as the first item of the next batch.
                                this.label = 1
                                received = channel.receive(this)
                                if (received === suspended) {
                                    break@batches
                                }
                                // This break leaves only the inner loop, so the outer loop starts
                                // a new batch with the item just received.
                                break
                            }
                            batch.add(next)
                        }
                    }
                } catch (e: ChannelClosedException) {
                    // A closed channel ends the body with Unit. This covers a close thrown from
                    // receive and one rethrown by throwOnFailure inside the try.
                    return unit
                }
                return suspended
            }
            // Runs runPrimary or runAlternate, depending on useAlternate at the start. Labels 1
            // and 2 record which one suspended, and both finish by returning Unit after
            // throwOnFailure.
            3 -> {
                var outcome: Any? = unit
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = capture as SwitchableTask
                    if (!task.useAlternate) {
                        this.label = 1
                        if (task.runPrimary(this) !== suspended) {
                            return outcome
                        }
                    } else {
                        this.label = 2
                        if (task.runAlternate(this) !== suspended) {
                            return outcome
                        }
                    }
                    // Reached only when the chosen call suspended.
                    outcome = suspended
                }
                return outcome
            }
            // Calls StartupInitializer.initialize with the app container's state, store, database,
            // settings and media settings, then MediaScanner.scan over the content resolver. The
            // scan starts only after initialize has returned or resumed at label 1.
            4 -> {
                val application = capture as RaikiriApplication
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val initializer = StartupInitializer.INSTANCE
                    val state = application.appContainer().stateHolder
                    val store = application.appContainer().dataRepository
                    val database = application.appContainer().libraryIndex
                    val settings = application.appContainer().settingsPrefs
                    val mediaSettings = application.appContainer().mediaStore
                    this.label = 1
                    if (initializer.initialize(application, state, store, database, settings, mediaSettings, this) === suspended) {
                        return suspended
                    }
                }
                val scanner = MediaScanner.INSTANCE
                val contentResolver = application.contentResolver
                // mediaSettings is read again from appContainer because the earlier local exists
                // only in the label 0 branch and is not kept across the suspension.
                val mediaSettings = application.appContainer().mediaStore
                this.label = 2
                if (scanner.scan(contentResolver, mediaSettings, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Waits through delay(400L) and then calls refresh. Label 1 resumes after the delay
            // and label 2 after refresh.
            5 -> {
                val store = capture as RefreshableStore
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (Delays.delay(400L, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 2
                if (store.refresh(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Resolves a LookupKey, then fetches with it through client using query, and the fetch
            // result becomes this body's result. A null key ends with null without calling fetch.
            // A LookupException from either step, including one rethrown by throwOnFailure, also
            // gives null.
            6 -> {
                val lookup = capture as RemoteLookup
                val label = this.label.toInt()
                var value: Any? = result
                try {
                    run resume@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    ResultChecks.throwOnFailure(value)
                                    return@resume
                                }
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(value)
                        } else {
                            ResultChecks.throwOnFailure(value)
                            this.label = 1
                            // value holds the key both when resolveKey returns directly and when
                            // the key arrives as result on resume at label 1.
                            value = lookup.resolveKey(this)
                            if (value === suspended) {
                                return suspended
                            }
                        }
                        val key = value ?: return null
                        val client = lookup.client
                        val query = lookup.query
                        this.label = 2
                        value = client.fetch(key, query, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Reached with the fetch result, either returned directly or delivered as
                    // result on resume at label 2.
                    return value
                } catch (e: RemoteCallException) {
                    return null
                }
            }
            else -> {
                // Runs the node's pointerInputHandler with the node as its argument. The body ends
                // with Unit whether the handler finishes at once or resumes later, and label 2
                // records the pending call.
                val node = capture as PointerInputs.Node
                var outcome: Any? = unit
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.pointerInputHandler
                    this.label = 2
                    if (handler.invoke(node, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
