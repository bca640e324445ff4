/*
 * The pointer input modifier: pointerInput adds a node that runs a PointerInputEventHandler in a
 * coroutine of the node once it is attached, and runs it afresh when the key or the handler
 * changes (ActionSuspendLambda variant 7 runs it). The handler reads the events the host hands to
 * the node (onPointerEvent) through awaitPointerEventScope: each read waits for the next event of
 * the pass it asks for. When the
 * host cuts the pointer stream off, the waiting reads get an event in which every pointer is up.
 * refreshState runs the handler afresh.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): ComposeModifier =
        modifier.then(Element(key, handler))

    class Element(val key: Any?, val handler: PointerInputEventHandler) : ModifierElement() {
        override fun create(): ModifierNodeBase = Node(handler)

        override fun update(node: ModifierNodeBase) {
            val n = node as Node
            if (n.pointerInputHandler == handler) n.refreshState() else n.reset(handler)
        }

        override fun equals(other: Any?): Boolean =
            other is Element && other.key == key && other.handler == handler

        override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + handler.hashCode()
    }

    class Node(private var handler: PointerInputEventHandler) : ModifierNodeBase(), PointerInputModifierNode, PointerScope {
        val pointerInputHandler: PointerInputEventHandler get() = handler

        private var job: Job? = null
        private var lastEvent = PointerEvent.EMPTY

        // The node as a modifier node builds it, with the keys it restarts on (none here).
        constructor(key1: Any?, key2: Any?, handler: PointerInputEventHandler) : this(handler)
        private val waiting = ArrayList<Pair<PointerEventPass, Continuation<PointerEvent>>>()
        // The node's density and size as the handler reads them; the size follows each event.
        private val viewer by lazy { ViewerState(ViewDensity(layoutNode)) }

        override fun onAttach() {
            start()
        }

        override fun onDetach() {
            job?.cancel()
            job = null
        }

        fun reset(handler: PointerInputEventHandler) {
            if (this.handler != handler) {
                this.handler = handler
                job?.cancel()
                if (isAttached) {
                    start()
                }
            }
        }

        // Runs the handler afresh, as its node's state changed.
        fun refreshState() {
            job?.cancel()
            if (isAttached) {
                start()
            }
        }

        // The handler runs as ActionSuspendLambda variant 7 over this node.
        private fun start() {
            job = coroutineScope.launch(block = ActionSuspendLambda(this, null, 7) as suspend CoroutineScope.() -> Unit)
        }

        override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
            lastEvent = pointerEvent
            viewer.layout.size = bounds
            val ready = waiting.filter { it.first == pass }
            waiting.removeAll(ready)
            ready.forEach { it.second.resume(pointerEvent) }
        }

        override fun onCancelPointerInput() {
            val lifted = PointerEvent(lastEvent.changes.map { change ->
                val c = change as OffsetEntry
                OffsetEntry(c.id, c.uptime, c.position, false, c.pressure, c.uptime, c.position, c.pressed, c.type,
                    c.activeHover, c.historical, c.scrollDelta, c.originalPosition, c.classification)
            }, lastEvent.type)
            val all = ArrayList(waiting)
            waiting.clear()
            all.forEach { it.second.resume(lifted) }
        }

        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
            val scope = object : AwaitPointerEventScope {
                override val currentEvent: PointerEvent get() = lastEvent

                override val viewer: ViewerState get() = this@Node.viewer

                override suspend fun a(pass: PointerEventPass): PointerEvent =
                    suspendCancellableCoroutine { continuation ->
                        val entry = pass to (continuation as Continuation<PointerEvent>)
                        waiting.add(entry)
                        continuation.invokeOnCancellation { waiting.remove(entry) }
                    }
            }
            return scope.block()
        }
    }
}
