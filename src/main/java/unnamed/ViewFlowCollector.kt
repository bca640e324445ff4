package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation

/** [view] に結び付いたセッションを [delegate] のコンテキストで動かす。 */
class ViewFlowCollector(
    val view: View,
    val state: StateHolder,
    @JvmField val delegate: CoroutineScope,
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

/*
 * A text input session of a view (collectWithFlow): the request makes the session, SessionBlock
 * cancels the session running before it, keeps its own job in pending while it runs and hands the
 * session to the runner, which holds it until the caller is cancelled.
 */
/** What a view is asked to start an input session for; it makes the session object. */
fun interface CollectorFlow {
    fun createSession(collector: ViewFlowCollector): Any?
}

class SessionFactory(private val request: CollectorFlow, private val collector: ViewFlowCollector) : () -> Any? {
    override fun invoke(): Any? = request.createSession(collector)
}

class SessionRunner(private val collector: ViewFlowCollector) : suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing = awaitCancellation()
}

class SessionBlock(
    private val factory: SessionFactory,
    private val pending: AtomicReference<Any?>,
    private val runner: SessionRunner,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val job = scope.coroutineContext[Job]
        (pending.getAndSet(job) as? Job)?.cancel()
        try {
            return runner(factory())
        } finally {
            pending.compareAndSet(job, null)
        }
    }
}
