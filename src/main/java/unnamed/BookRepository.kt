/*
 * Opens books from a paired Mac. It gets the pairing token, fetches the manifest (falling back to
 * a walk over the shelves), builds a PageCache and makes sure it holds at least one page. Load
 * failures become LinkException or FileException with user-facing messages. Each successful open
 * expires every still-live PageCache opened earlier and empties its TimedCache, then records the
 * new one. The forget callback handed to each PageCache removes it from that record. fetchBookInfo
 * separately resolves the address a pairing looked up by id answers at.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ペアリング済み Mac から本を開く。
 *
 * 新しく本を開くと、それまでに開いていた本は無効にしてキャッシュを破棄する。
 */
class BookRepository(
    private val client: PairedMacRepository,
    private val dispatcher: CoreHelper,
    private val bookCache: MacAddressResolver,
    private val retryPolicy: CoroutineScope3,
) {
    private val timeSource: () -> Long = MonotonicClock(18.toByte())
    /**
     * Weak references let caches no longer held elsewhere be collected. The copy-on-write list
     * lets forget remove entries while openBook iterates without throwing.
     */
    @JvmField val openedBooks = CopyOnWriteArrayList<WeakReference<PageCache>>()

    /**
     * 目的の本の情報を取得する。見つからなければ本棚を順に調べてから取り直す。
     */
    private suspend fun findBook(page: UnpairResult, bookId: String): BookManifest = try {
        // 1 回目は目的の本を直接引く
        dispatcher.fetchManifest(page, bookId) as BookManifest
    } catch (e: NotFoundFailure) {
        // だめなら、本棚を引いて本棚ごとに bookId を持つ本が無いか探す。
        val shelves = dispatcher.fetchDecoded(
            page, "/v1/shelves", HttpPath.DEFAULT,
            MacCodecs::shelves,
        ) as List<ShelfEntry>
        // Shelves are walked in order. A shelf that answers NotFoundFailure is skipped, and the
        // walk stops at the first shelf whose list contains bookId.
        for (shelf in shelves) {
            val books = try {
                dispatcher.fetch(page, shelf.id) as List<RemoteEntry>
            } catch (e: NotFoundFailure) {
                continue
            }
            if (books.any { it.id == bookId }) break
        }
        // The manifest is fetched again whether or not a shelf listed the book, so a still-missing
        // book raises NotFoundFailure from here.
        dispatcher.fetchManifest(page, bookId) as BookManifest
    }

    /**
     * 本を開いて PageCache を返す。ペアリングが無効なら null。
     *
     * @throws EmptyBookException 開いた本にページが無い場合
     */
    suspend fun openBook(address: EndpointAddress, bookId: String): PageCache? {
        // If the pairing lookup or its token is null, this logs and returns null instead of
        // throwing.
        val token = client.unpairDevice(address.id)?.token
            ?: run {
                android.util.Log.e("BookRepository", "ペアリングが無効です。もう一度ペアリングしてください。")
                return null
            }
        val page = UnpairResult(address, token)
        val cache = try {
            val bookManifest = findBook(page, bookId)
            if (bookManifest.unsupported)
                throw FileException("この形式は、まだ開けません")
            val session = PageCache(
                bookManifest, DataHub(dispatcher, page, bookId), retryPolicy,
                PageStore(), ::forget,
            )
            session
        } catch (e: WrappedException) {
            // ProtocolFailure means the pairing is invalid, TimeoutFailure means the Mac did not
            // answer, and NotFoundFailure becomes FileException. Any other LoadFailure is reported
            // as no connection.
            throw when (e) {
                is ProtocolFailure ->
                    LinkException("ペアリングが無効です。もう一度ペアリングしてください。", e)
                is TimeoutFailure ->
                    LinkException(
                        "Mac の返事が返ってきませんでした。巻数の多い本は、Mac が目次を作るのに時間がかかります。少し置いてからもう一度開いてください。",
                        e,
                    )
                is NotFoundFailure ->
                    FileException("見つかりません", cause = e)
                else ->
                    LinkException("Mac に繋がりません。Mac 版が起動していて「端末と共有」が ON か確かめてください。", e)
            }
        }
        // ページが無いまま準備済みなら先頭ページの取得を試みる。失敗したら閉じる
        try {
            // hasMorePages(0) is called only when the cache is ready but empty, to try loading the
            // first page. Any exception closes the cache before rethrowing.
            if (cache.pageCount == 0 && cache.isReady()) {
                cache.hasMorePages(0)
            }
        } catch (e: Throwable) {
            cache.close()
            throw e
        }
        try {
            // This checks again after the load attempt. Zero pages throws EmptyBookException,
            // which the same handler uses to close the cache.
            if (cache.pageCount == 0) {
                throw EmptyBookException()
            }
        } catch (e: Throwable) {
            cache.close()
            throw e
        }

        // 以前に開いた本は無効にしてキャッシュを破棄する
        openedBooks.removeIf { it.get() == null }
        for (prev in openedBooks) {
            val book = prev.get()
            if (book != null) {
                // The expired flag and the cache contents are guarded by separate locks, taken one
                // after the other and never nested.
                synchronized(book.lock) {
                    book.expired = true
                }
                val store = book.timedCache
                synchronized(store.lock) {
                    store.pages.clear()
                    store.totalBytes = 0L
                }
            }
        }
        // The new cache is added only after the loop, so its own open never expires it.
        openedBooks.add(WeakReference(cache))
        return cache
    }

    private fun forget(source: PageSource) {
        // This compares by identity, so only this exact PageCache instance is dropped.
        openedBooks.removeIf { it.get() === source }
    }

    suspend fun fetchBookInfo(s: String): EndpointAddress? {
        val pairing = client.findByAddress(s)
            ?: run {
                android.util.Log.e("BookRepository", "ペアリングが無効です。もう一度ペアリングしてください。")
                return null
            }
        // An unreachable pairing is treated the same as a missing one.
        if (!pairing.reachable) {
            android.util.Log.e("BookRepository", "ペアリングが無効です。もう一度ペアリングしてください。")
            return null
        }
        val bookInfo = bookCache.collectAddresses(pairing)
        // The resolved Mac is returned only when a connection address was obtained. Otherwise the
        // connection error is logged and null is returned.
        if (bookInfo.connection.address != null) {
            return bookInfo.resolved
        }
        android.util.Log.e("BookRepository", "Mac に繋がりません。Mac 版が起動していて「端末と共有」が ON か確かめてください。")
        return null
    }

    /** The paired Mac with this id, through which the Mac's books are opened. */
    suspend fun connect(macId: String): EndpointAddress =
        client.findByAddress(macId) ?: throw FileException("ペアリングが無効です。もう一度ペアリングしてください。")
}
