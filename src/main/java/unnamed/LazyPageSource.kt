/*
 * Presents a page source whose real delegate is built by the factory only on the first read
 * call, while the page layout is computed up front from volume snapshots. The delegate is read
 * without the lock on the fast path and created under a mutex. A closed flag is checked before and
 * after creation, so a close racing with loading discards any delegate made. Once closed, page
 * requests throw FileException.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * デリゲートを遅延初期化するラッパー源。
 * デリゲートの生成を、最初にページが要求されるまで遅らせる。
 * ページ一覧は生成時に事前に構築される。
 */
class LazyPageSource(
    volumes: List<VolumeSnapshot>,
    path: String,
    private val factory: suspend () -> PageSource
) : PageSource {

    override val request: FileRequest = FileRequest(path, null, null)
    override val layout: PageLayout2

    @Volatile
    private var delegate: PageSource? = null

    @Volatile
    private var closed = false

    // ---- ページ一覧の初期化 ----

    init {
        val pages = mutableListOf<PageEntry>()
        val chunks = mutableListOf<ChunkRange>()
        var offset = 0
        for (v in volumes) {
            val start = offset
            for (li in 0 until v.pageCount) {
                // Page numbers run on across volumes, so volumes of 3 and 2 pages give chunks
                // covering 0..2 and 3..4.
                pages.add(PageEntry(offset, chunks.size, li, "lazy-$offset"))
                offset++
            }
            val ci = chunks.size
            chunks.add(ChunkRange(ci, v.title, (start until offset)))
        }
        layout = PageLayout2(chunks, pages)
    }

    // ---- デリゲート制御 ----

    private val mutex = Mutex()
    private fun closeDelegate() {
        // Returns at once if the mutex is held, because a loading call then sees the closed flag
        // and discards the delegate itself.
        if (!mutex.tryLock()) return
        try {
            try { delegate?.close() } catch (e: Throwable) {}
            delegate = null
        } finally {
            mutex.unlock()
        }
    }

    @Throws(FileException::class)
    private suspend fun loadDelegate(): PageSource {
        // This fast path skips the lock once a delegate exists and the source is still open.
        delegate?.let { if (!closed) return it }
        try {
            return mutex.withLock {
                try {
                    if (closed) throw FileException("ファイルを読み込めません: %@", MathUtils.describe(request.path))
                    val p = delegate ?: run {
                        val created = factory()
                        delegate = created
                        created
                    }
                    // Checked again because close may run while factory.create is in progress.
                    if (closed) throw FileException("ファイルを読み込めません: %@", MathUtils.describe(request.path))
                    p
                } finally {
                    // 読み込み中に閉じられた場合はデリゲートを破棄する
                    if (closed) {
                        try { delegate?.close() } catch (e: Throwable) {}
                        delegate = null
                    }
                }
            }
        } finally {
            // Covers a close whose tryLock failed while this call held the mutex.
            if (closed) closeDelegate()
        }
    }

    @Throws(Exception::class)
    override suspend fun read(index: Int): Any? {
        // Out-of-range indices throw instead of returning null.
        if (index < 0 || index >= layout.pages.size) throw PageException(index)
        return loadDelegate().read(index)
    }

    /**
     * This is null until a page has been requested.
     */
    override fun binding(): PageBinding? = delegate?.binding()

    override fun close() {
        closed = true
        closeDelegate()
    }
}
