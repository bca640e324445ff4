/*
 * Derives a time from targetMtime using TimeoutController: a delay for targetMtime, a second delay
 * from that point, and a duration looked up where the second delay ends.
 */
package unnamed

// 与えられた時点に、3 段階の所要時間を順に足し合わせた時点を求める
class DurationSumCoroutine(private val timer: TimeoutController) {
    suspend operator fun invoke(targetMtime: Elapsed): Elapsed {
        val rem = timer.store.getDelay(targetMtime)
        val firstChunk = Elapsed.add(
            targetMtime,
            rem.value
        )
        val remainingTransfer = timer.delayFor(firstChunk)
        // The second delay and the looked-up duration are added to targetMtime plus the first
        // delay, which also positions where those are queried.
        return Elapsed(
            Elapsed.add(
                firstChunk, Elapsed.add(
                    remainingTransfer.value, timer.store.getDuration(
                        Elapsed.add(
                            firstChunk,
                            remainingTransfer.value
                        ), remainingTransfer.value
                    ).value
                )
            )
        )
    }
}
