/*
 * What IndexEmitter walks and gives to: a ValueSwitch keeps its entries in insertion order as a
 * linked list over slots (LinkedSlots: values by slot, and a link word per slot with the next
 * slot's index in bits 31..61; head is the first slot, Int.MAX_VALUE when there is none). ByteSink
 * remembers the slot last given out, and a ByteReceiver takes each value in the form of a suspend
 * call (its continuation last).
 */
package unnamed

import kotlin.coroutines.Continuation

class ValueSwitch(@JvmField val entries: LinkedSlots)

class LinkedSlots(@JvmField val values: Array<Any?>, @JvmField val links: LongArray, @JvmField var head: Int)

class ByteSink {
    @JvmField
    var position: Int = -1
}

fun interface ByteReceiver {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
