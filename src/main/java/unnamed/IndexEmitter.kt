/*
 * Walks a linked list stored in a ValueSwitch's entries and gives one value per step to a
 * ByteReceiver. Each invokeSuspend sets the sink's position to the current index, emits the value
 * at that index, and suspends. The first step starts at entries.head. Later steps restore the
 * saved index, links, switch and sink from fields. An index of Int.MAX_VALUE ends the walk with
 * Unit, so a head with that value emits nothing.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IndexEmitter(
    @JvmField val __switchId: ValueSwitch,
    @JvmField val __sink: ByteSink,
    completion: Resumable?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var __output: ByteSink? = null
    @JvmField
    var __source: ValueSwitch? = null
    @JvmField
    var __bits: LongArray? = null
    @JvmField
    var __index = 0
    @JvmField
    var __started = false
    @JvmField
    var item: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val u: ByteReceiver
        val m: ByteSink
        val k: ValueSwitch
        val bits: LongArray
        val i: Int
        if (!__started) {
            ResultChecks.throwOnFailure(result)
            u = this.item as ByteReceiver
            k = this.__switchId
            val entries = k.entries
            bits = entries.links
            i = entries.head
            m = this.__sink
        } else {
            i = this.__index
            bits = this.__bits!!
            k = this.__source!!
            m = this.__output!!
            u = this.item as ByteReceiver
            ResultChecks.throwOnFailure(result)
        }
        if (i == Int.MAX_VALUE) return UnitValue.INSTANCE
        // the next index sits in bits 31..61 of each link word
        val nextI = ((bits[i] shr 31) and 0x7fffffffL).toInt()
        m.position = i
        val token = k.entries.values[i]
        this.item = u
        this.__output = m
        this.__source = k
        this.__bits = bits
        this.__index = nextI
        this.__started = true
        u.emit(token, this)
        // Suspends after every emit, whatever emit returned, so exactly one value goes out per
        // resume.
        return COROUTINE_SUSPENDED
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val r = IndexEmitter(__switchId, __sink, completion)
        r.item = value
        return r
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as ByteReceiver
        return (create(p2 as Resumable?, receiver) as IndexEmitter).invokeSuspend(UnitValue.INSTANCE)
    }
}
