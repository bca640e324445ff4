/*
 * Each call makes a fresh Ref.ObjectRef slot and a new LanRequestExchange carrying all six captured values plus byte tag 2,
 * so invocations share nothing, and SessionExchangeBlock bundles the session, callback and slot for Scopes.runScoped.
 * It is the body of a request to an address found or typed in (CoreHelper.postRequest: pairing).
 */
package unnamed

/**
 * Suspend block that builds a [LanRequestExchange] callback from its captured values and runs it through [Scopes.runScoped].
 */
internal class ResumableSessionTask(
    private val session: ConnectionPool,
    private val callbacks: ResolvedAddress,
    private val viewport: TrustSource,
    private val dispatcher: SocketConfig,
    private val scope: ApiRequest,
    private val block: ResponseHandler
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val callback = LanRequestExchange(session, callbacks, viewport, dispatcher, scope, block, 2.toByte())
        val slot = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        return Scopes.runScoped(SessionExchangeBlock(session, callback, slot, null))
    }
}
