/*
 * How much the extracted-archive cache may hold and what it gives up for room. The cache keeps at
 * most MAX_BYTES of finished directories; selectForEviction picks, oldest use first, the entries
 * not in use that must go so the rest plus the bytes still needed fit, and checkSpace tells
 * whether an archive fits at all (the limit) and in the free space, counting what eviction would
 * reclaim, giving the error to report or null.
 */
package unnamed

object ExtractionCachePolicy {
    const val MAX_BYTES: Long = 2L * 1024 * 1024 * 1024

    @JvmStatic
    fun selectForEviction(entries: List<CachedArchive>, protectedNames: Set<String>, requiredBytes: Long): List<String> {
        var total = requiredBytes.coerceAtLeast(0L)
        for (entry in entries) {
            total += entry.sizeBytes.coerceAtLeast(0L)
        }
        val selected = ArrayList<String>()
        for (entry in entries.sortedBy { it.lastUsed }) {
            if (total <= MAX_BYTES) break
            if (entry.name in protectedNames) continue
            selected.add(entry.name)
            total -= entry.sizeBytes.coerceAtLeast(0L)
        }
        return selected
    }

    @JvmStatic
    @JvmOverloads
    fun checkSpace(plan: ExtractPlan, availableBytes: Long, reclaimableBytes: Long = 0L): AbortException? {
        val size = plan.unpackedSize.coerceAtLeast(0L)
        if (size > MAX_BYTES) {
            return FileException("この本は大きすぎて手元に写せません（上限 %@）", listOf(formatBytes(MAX_BYTES)))
        }
        // Saturates instead of overflowing when the free space is given as Long.MAX_VALUE.
        val room = if (availableBytes > Long.MAX_VALUE - reclaimableBytes) Long.MAX_VALUE else availableBytes + reclaimableBytes
        if (size > room) {
            return FileException("空き容量が足りません（あと %@ 必要です）", listOf(formatBytes(size - room)))
        }
        return null
    }

    /** The size as whole megabytes, rounded up (or whole gigabytes): 1 byte gives "1 MB". */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        val megabytes = (bytes + 1048575L) / 1048576L
        return FileNameUtils.formatSize(megabytes.coerceAtLeast(1L) * 1048576L, ValueCallback { "$it" })
    }
}
