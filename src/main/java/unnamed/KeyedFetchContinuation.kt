/*
 * When invoked, it refreshes owner for the one key it was built with.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** [FetchOwner.refresh] を [key] について呼び出す suspend ラムダ。 */
class KeyedFetchContinuation(
    val owner: FetchOwner,
    val key: String,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refresh(key)
    }
}
