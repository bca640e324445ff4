/*
 * Runs one owner operation chosen by variant: 0 processes the worker, 2 drains it, and 1 or any
 * other value refreshes everything.
 */
package unnamed

/** [FetchOwner] の処理を [variant] の種類ごとに呼び出す suspend ラムダ。 */
class FetchContinuation(
    val owner: FetchOwner,
    val variant: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant.toInt()) {
            0 -> owner.worker.process()
            1 -> owner.refreshAll()
            2 -> owner.worker.drain()
            else -> owner.refreshAll()
        }
    }
}
