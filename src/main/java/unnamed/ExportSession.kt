/*
 * The link to the paired Macs as the app container builds it once: the paired-Mac store, the Mac
 * API client and the connection pool it runs on, the export pipeline's steps (the first step, the
 * export and fallback modules, the coordinator and the finisher) and the app scope. books is the
 * one Mac book client, made at first use, so opening a book expires the books opened before it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExportSession(
    @JvmField val macs: PairedMacRepository,
    @JvmField val client: CoreHelper,
    @JvmField val pool: ConnectionPool,
    @JvmField val firstStep: Any,
    @JvmField val exportModule: Any,
    @JvmField val fallbackModule: Any,
    @JvmField val scope: CoroutineScope,
    @JvmField val coordinator: Any,
    @JvmField val finisher: Any,
) {
    val books: BookRepository by lazy { BookRepository(macs, client, MacAddressResolver(client), scope) }
}
