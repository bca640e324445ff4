/*
 * Builds a sequence of ids from `source`: an explicit list of smaller ids, then two 64-bit masks.
 */
package unnamed

class BitSetCollector(
    private val source: IdBitSet
) {

    /** Yields the ids below the bound, then the set bits of the lower and upper 64-bit words. */
    val block: suspend SequenceScope<Long>.() -> Unit = {
        val below = source.belowBound
        if (below != null) {
            for (id in below) {
                yield(id)
            }
        }
        if (source.lowerBits != 0L) {
            for (bit in 0 until 64) {
                if ((source.lowerBits and (1L shl bit)) != 0L) {
                    // Bit i of the lower word stands for `lowerBound + i`; for example, bound 100
                    // with bits 0b101 yields 100 and 102.
                    yield(source.lowerBound + bit)
                }
            }
        }
        if (source.upperBits != 0L) {
            for (bit in 0 until 64) {
                if (((1L shl bit) and source.upperBits) != 0L) {
                    // The upper word continues the range, so its bit i stands for `lowerBound + 64
                    // + i`.
                    yield(source.lowerBound + bit + 64L)
                }
            }
        }
    }
}
