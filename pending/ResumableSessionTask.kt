/*
 * Each call makes a fresh k51 slot and a new jk carrying all six captured values plus byte tag 2,
 * so invocations share nothing, and v20 bundles the session, callback and slot for Scopes.runScoped.
 */
package unnamed

/**
 * Suspend block that builds a [jk] callback from its captured values and runs it through [Scopes.runScoped].
 */
internal class ResumableSessionTask(
    private val session: a60,
    private val callbacks: m61,
    private val viewport: ww2,
    private val dispatcher: j91,
    private val scope: ug,
    private val block: Function2<Any?, Any?, Any?>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val callback = jk(session, callbacks, viewport, dispatcher, scope, block, 2.toByte())
        val slot = k51()
        return Scopes.runScoped(v20(session, callback, slot, null))
    }
}
