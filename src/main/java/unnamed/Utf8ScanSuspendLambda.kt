/*
 * Produces the keys of a slot table lazily through a sequence builder scope. Each run of
 * invokeSuspend finds the next slot whose metadata byte is below 128, writes its index to the
 * receiver, yields the key and suspends. Metadata is scanned in groups of eight byte-wide slots
 * packed into each Long, with the low byte holding the first slot. All scan variables are copied
 * into fields before each yield so the next resume continues from the same slot, and resumed tells
 * a resume apart from the first run.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the occupied slots of the input's hash table and yields the key of each one,
 * storing the slot index in [receiver] before yielding.
 */
class Utf8ScanSuspendLambda(
    @JvmField val input: InputByteSink,
    @JvmField val receiver: ByteSink,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    lateinit var savedReceiver: ByteSink

    lateinit var savedInput: InputByteSink

    lateinit var metadata: LongArray

    @JvmField
    var lastIndex: Int = 0

    @JvmField
    var groupIndex: Int = 0

    @JvmField
    var slotCount: Int = 0

    @JvmField
    var slotIndex: Int = 0

    @JvmField
    var window: Long = 0

    @JvmField
    var resumed: Boolean = false

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ByteReceiver
        return (create(p2 as ContinuationHandle, scope) as Utf8ScanSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val lambda = Utf8ScanSuspendLambda(input, receiver, completion)
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        var slot = 0
        var count = 0
        var word = 0L
        var group: Int
        val last: Int
        val meta: LongArray
        val source: InputByteSink
        val indexRef: ByteSink
        val scope: ByteReceiver
        var scanGroups: Boolean
        if (resumed) {
            if (resumed) {
                slot = this.slotIndex
                count = this.slotCount
                word = this.window
                group = this.groupIndex
                last = this.lastIndex
                meta = this.metadata
                source = this.savedInput
                indexRef = this.savedReceiver
                scope = this.scope as ByteReceiver
                ResultChecks.throwOnFailure(result)
                scanGroups = false
                // Continue within the group after the slot yielded last time.
                while (true) {
                    // Drops the byte of the slot yielded last time, so the low byte is the next
                    // candidate.
                    word = word shr 8
                    if (++slot >= count) {
                        if (count == 8 && group != last) {
                            group++
                            scanGroups = true
                            break
                        }
                        return UnitValue.INSTANCE
                    }
                    if ((0xffL and word) < 128L) {
                        break
                    }
                }
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = this.scope as ByteReceiver
            source = input
            meta = source.storage.metadata
            // last is the index of the final group scanned. With fewer than two metadata entries
            // it is negative and nothing is yielded.
            last = meta.size - 2
            if (last < 0) {
                return UnitValue.INSTANCE
            }
            indexRef = receiver
            group = 0
            scanGroups = true
        }
        if (scanGroups) {
            scan@ while (true) {
                word = meta[group]
                // Skip groups in which every slot is empty or deleted.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // The last group scans 7 slots and every other group scans 8. For group 1 with
                    // last 3, (1 - 3).inv() is 1 and ushr 31 gives 0, so count is 8. For group 3
                    // equal to last, (0).inv() is -1 and ushr 31 gives 1, so count is 7.
                    count = 8 - ((group - last).inv() ushr 31)
                    while (slot < count) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    if (count != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (group == last) {
                    return UnitValue.INSTANCE
                }
                group++
            }
        }
        // The index is group times eight plus slot, so group 2 and slot 3 give 19, which also
        // indexes keys.
        indexRef.position = (group shl 3) + slot
        val index = indexRef.position
        val key = source.storage.keys[index]
        this.scope = scope
        this.savedReceiver = indexRef
        this.savedInput = source
        this.metadata = meta
        this.lastIndex = last
        this.groupIndex = group
        this.window = word
        this.slotCount = count
        this.slotIndex = slot
        this.resumed = true
        // The yield comes only after every field is saved, because the resume path reads the scan
        // position from the fields alone.
        scope.emit(key, this)
        return COROUTINE_SUSPENDED
    }
}
