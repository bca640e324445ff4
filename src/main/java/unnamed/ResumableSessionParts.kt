/*
 * What ResumableSessionTask runs a request with. LanRequestExchange is the exchange of its six values by kind (2:
 * the request sent to an address found or typed in, trusting its certificate as the trust source
 * says, its answer read by the handler); invoked with a slot, it leaves the answer's value there.
 * kotlin.jvm.internal.Ref.ObjectRef<Any?> is that slot. SessionExchangeBlock is the body run in a scope of its own: the exchange into the slot.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LanRequestExchange(
    pool: ConnectionPool,
    private val address: ResolvedAddress,
    private val trust: TrustSource,
    private val config: SocketConfig,
    private val request: ApiRequest,
    private val handler: ResponseHandler,
    kind: Byte,
) {
    operator fun invoke(slot: kotlin.jvm.internal.Ref.ObjectRef<Any?>): Any? {
        slot.element = LanHttpClient.shared.download(address, config, request, (trust as? PinnedSource)?.pin) { headers, body -> handler.handle(headers, body) }
        return slot.element
    }
}

class SessionExchangeBlock(session: ConnectionPool, private val callback: LanRequestExchange, private val slot: kotlin.jvm.internal.Ref.ObjectRef<Any?>, completion: Any?) : ScopeBlock() {
    override suspend fun body(scope: CoroutineScope): Any? = callback(slot)
}
