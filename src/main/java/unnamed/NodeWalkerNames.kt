/*
 * The names NodeWalker gives a job's state as it walks the job's children: a SuspendedMarker is
 * the job (state gives its state now), a Locatable a state or list node that holds one child, an
 * ActiveState a state still running with the list of its nodes (nodeList, null before it has one),
 * and a ListNode a node of that circular list (next and nextNode give the one after it). A
 * ByteReceiver's emit is called from Kotlin as the suspend call it is.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ByteReceiver.emit(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { emit(value, it) }

interface SuspendedMarker {
    fun state(): Any?
}

interface Locatable {
    val child: Any?
}

interface ActiveState {
    fun nodeList(): ListNode?
}

open class ListNode {
    @JvmField
    var following: ListNode = this

    fun next(): Any = following

    fun nextNode(): ListNode = following
}
