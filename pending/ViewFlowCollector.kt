package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** [view] に結び付いたセッションを [delegate] のコンテキストで動かす。 */
class ViewFlowCollector(
    val view: View,
    val state: StateHolder,
    val delegate: CoroutineScope,
) : CoroutineScope {
    /**
     * 自身は scope を持たず、[delegate] のコンテキストをそのまま使う。
     */
    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext

    /** 実行中のセッションを保持する。 */
    val pending = AtomicReference<Any?>(null)

    /** [request] からセッションを作って実行する。戻らない。 */
    suspend fun collectWithFlow(request: CollectorFlow): Nothing =
        coroutineScope(SessionBlock(SessionFactory(request, this), pending, SessionRunner(this)))
}
