/*
 * The set of ids BitSetCollector walks: ids from lowerBound up to 128 above it are bits of two
 * words (lowerBits for the first 64, upperBits for the next), and the ids below the bound are
 * listed in belowBound (null when there are none).
 */
package unnamed

class IdBitSet(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val lowerBound: Long,
    @JvmField val belowBound: LongArray?,
)
