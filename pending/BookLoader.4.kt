/*
 * Holds a book reader's page, layout and session state in lazily assigned state holders, and loads
 * page images through the active session's loader. scheduleRender replaces any running render with
 * a new numbered RenderJob, and launchPageLoad starts a page load for a node. Fetched bitmaps
 * become LoadedPage through resolvePage. They are released when the session, epoch or generation
 * has changed by the time loading finishes. buildSnapshot and buildPageLabel read the current
 * ReaderNavigator to build saved progress and the on-screen page counter. Every lateinit field
 * must be assigned before a getter reads it.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookLoader(
    val context: ReaderHost,
    val coroutineScope: CoroutineScope,
) {
    lateinit var currentPageState: LazyState
    /**
     * The latest render job. scheduleRender cancels it before launching the next one, so a new
     * render supersedes the previous one.
     */
    var pageJob: Job? = null
    lateinit var detectorLazy: FloatStore
    lateinit var errorFlow2: LazyState

    lateinit var bookmarkLazy: FloatHolder
    lateinit var cursorLazy: LazyState
    lateinit var animatorLazy: FloatHolder
    var lastLayout: PageLayoutCache? = null
    var aspectRatio: Float? = null
    lateinit var fitModeLazy: LazyState
    lateinit var selectedPages: LinkedHashSet<Any>
    lateinit var renderState: LazyState
    lateinit var viewportState: LazyState
    lateinit var layoutFlow: LazyState
    lateinit var busyState: LazyState
    lateinit var errorState2: LazyState
    lateinit var messageFlow: LazyState
    lateinit var modeState: FloatStore
    lateinit var errorFlow: LazyState
    lateinit var busyFlow: LazyState
    lateinit var bookLazy: LazyState
    lateinit var uiState: LazyState
    lateinit var eventChannel: EventHub
    var pageIndex: Int = 0
    /**
     * applyPageUpdate compares generation and epoch with the values its caller passed in. Any
     * difference means the display moved on during the load, and the result is discarded.
     */
    var generation: Long = 0L
    var epoch: Long = 0L
    /**
     * Incremented once per scheduleRender. The new value numbers both the RenderJob and its
     * RenderExceptionHandler.
     */
    var lastIndex: Int = 0
    /**
     * Created from the first session's id and then reused, so later sessions keep that first name.
     */
    var coroutineName: CoroutineName? = null
    var dirty: Boolean = false
    /**
     * The session pages are loaded for. Loaders compare it by identity after suspending, to detect
     * a switch of session.
     */
    var activeState: BookSession? = null

    /**
     * Each getter casts its holder's value. A value of another type throws here.
     */
    fun getPageState(): ReaderNavigator? = errorState2.value as ReaderNavigator?

    fun getPageList(): PageWindow? = currentPageState.value as PageWindow?

    fun getBook(): BookData = bookLazy.value as BookData

    /**
     * Looks up the entry that context.loaded keeps for this bitmap object. When there is none, it
     * logs the page and the runtime type, and the caller drops the result.
     */
    fun resolvePage(page: Int, bitmap: Any): LoadedPage? {
        val loaded = context.loaded[bitmap] as LoadedPage?
        if (loaded == null) {
            context.logger.error("動く絵を再生に包めない（1 コマ目のまま出す）: page=$page type=${bitmap::class.simpleName}")
        }
        return loaded
    }

    /**
     * For example, lastIndex 3 becomes 4, and 4 is passed to both RenderJob and
     * RenderExceptionHandler.
     */
    fun scheduleRender(session: BookSession, stamp: Long) {
        pageJob?.cancel()
        val next = this.lastIndex + 1
        this.lastIndex = next

        var name = this.coroutineName
        if (name == null) {
            name = CoroutineName(session.id)
            this.coroutineName = name
        }
        val renderContext = Dispatchers.Default + name + RenderExceptionHandler(this, next)
        val job = RenderJob(next, stamp, null, session, this)
        this.pageJob = coroutineScope.launch(renderContext, block = job)
    }

    fun getSettings(): LayoutSettings = renderState.value as LayoutSettings

    fun getViewport(): Viewport = layoutFlow.value as Viewport

    /**
     * Returns null when no navigator is set. Without a stored entry, it starts from a default
     * progress with an empty path, spread mode, right-to-left binding and fitScreen.
     */
    fun buildSnapshot(session: BookSession): BookEntry? {
        val navigator = getPageState() ?: return null
        val entry = session.entry
        val baseProgress = if (entry != null) {
            entry.progress
        } else {
            BookProgress("", 0, 0, emptyMap(), ReadingMode.spread, BindingDirection.rightToLeft, FitMode.fitScreen, 0L)
        }
        val id = session.id
        val title = session.title
        val fitMode = getFitMode()
        val bookPath = session.book.metadata().bookPath
        val timestamp = (TimeSource.current.value() as Number).toLong()
        
        // The first copy writes the path, page, page count, mode, binding, fit mode and timestamp.
        // The second copy writes only the pair shifts.
        var progress = BookProgress.copyWith(baseProgress, bookPath, navigator.currentPage, navigator.pageCount, null, navigator.mode, navigator.binding, fitMode, timestamp, 8)
        // Keys are stringified, so key 12 is stored as "12".
        val pairShifts = navigator.pairShiftPages.entries.associateBy({ it.key.toString() }, { it.value })
        progress = BookProgress.copyWith(progress, null, 0, 0, pairShifts, null, null, null, 0L, 247)
        return BookEntry(id, title, progress, if (entry != null) entry.marks else emptyList(), entry?.note)
    }

    fun getFitMode(): FitMode = fitModeLazy.value as FitMode

    fun getTheme(): ThemeSettings = viewportState.value as ThemeSettings

    /**
     * UNDISPATCHED runs the load in the caller's thread until its first suspension. node.pending
     * is therefore assigned only once launch returns at that point.
     */
    fun launchPageLoad(session: BookSession, node: NodeState, stamp: Long) {
        val load = PageLoad(node, this, stamp, session, null)
        node.pending = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = load)
    }

    /**
     * Without a current spread the label is "0 / 0". When no chunk holds the page, overall numbers
     * are used. With a single chunk, only the chunk-relative label is returned. With several
     * chunks, the chunk label is prefixed and a second line gives the overall position.
     */
    fun buildPageLabel(): PageLabel? {
        val navigator = getPageState() ?: return null
        val strings = StringResolver.current()
        val spread = navigator.currentSpread() ?: return PageLabel("0 / 0", null)
        val chunks = navigator.spreads
        val pageCount = navigator.pageCount
        val binding = navigator.binding
        val page = spread.currentPage()
        val lastPage = spread.lastPage()
        val side = spread.sideOf(binding)

        val strSide = when (side) {
            null -> ""
            Side.RIGHT -> " " + strings.select("（右）", emptyList())
            Side.LEFT -> " " + strings.select("（左）", emptyList())
        }

        // The first chunk whose inclusive range contains the page wins.
        var found: ChunkRange? = null
        val iterator = chunks.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val next = iterator.next()
            val chunk = next as ChunkRange
            val range = chunk.range
            val start = range.start
            if (page <= range.end && start <= page) {
                found = chunk
                break
            }
        }
        val match = found ?: return PageLabel(strSide.let { JsonStrings.format(page + 1, lastPage + 1, pageCount) + it }, null)
        val offset = match.range.start
        // For a range starting at 10 with page 12 and lastPage 13, format receives 3, 4 and the
        // chunk's count.
        val label = JsonStrings.format(page - offset + 1, lastPage - offset + 1, match.count()) + strSide
        if (chunks.size <= 1) {
            return PageLabel(label, null)
        }
        return PageLabel("${match.label}  $label", strings.select("全体 %d / %d", listOf(page + 1, pageCount)))
    }

    fun getIsVisible(): Boolean = errorFlow.value as Boolean

    /**
     * Returns null when there is no session, when the page's flag isn't true, or when the bitmap
     * doesn't resolve. It also returns null, after releasing the page, if the session changed
     * while the load was suspended.
     */
    suspend fun fetchPage(page: Int): LoadedPage? {
        val session = activeState ?: return null
        val loader = session.loader
        if (loader.pageFlags[page] != true) return null
        val result = withContext(loader.scheduler.context, EvictPage(loader, page, null, 0))
        if (result != null) {
            val loaded = resolvePage(page, result)
            if (loaded != null) {
                if (activeState !== session) {
                    loaded.release()
                    return null
                }
                return loaded
            }
        }
        return null
    }

    suspend fun applyPageUpdate(session: BookSession, page: Int, expectedEpoch: Long, expectedGeneration: Long) {
        val loader = session.loader
        val result = withContext(loader.scheduler.context, EvictPage(loader, page, null, 0))
        if (result != null) {
            val loaded = resolvePage(page, result)
            if (loaded != null) {
                val pageWindow = getPageList()
                val imageItem = pageWindow?.items()?.firstOrNull { it.pageIndex() == page } as? ImagePageItem

                // 読み込み中に表示状態が変わっていなければ差し替える
                val epochMatch = epoch == expectedEpoch
                val genMatch = generation == expectedGeneration
                if (epochMatch && genMatch && activeState === session && pageWindow != null) {
                    val primary = pageWindow.primary
                    // Only an existing, error-free image item is replaced. In every other case the
                    // loaded page is released so it isn't leaked.
                    if (imageItem != null && imageItem.error == null) {
                        val updated = ImagePageItem.withBitmap(imageItem, loaded)
                        // A page may sit in either slot of a spread, so both slots are checked
                        // against the updated page.
                        val newPrimary = if (primary.pageIndex() == page) updated else primary

                        var newSecondary: PageItem? = null
                        val secondary = pageWindow.secondary
                        if (secondary != null) {
                            newSecondary = if (secondary.pageIndex() == page) updated else secondary
                        }
                        setDocument(PageWindow.copyWith(pageWindow, newPrimary, newSecondary))
                        return
                    }
                }
                loaded.release()
            }
        }
    }

    suspend fun fetchPageBitmap(page: Int): PageItem {
        // With no active session, a placeholder BitmapPageItem for the index is returned.
        val session = activeState ?: return BitmapPageItem(page)
        val loader = session.loader
        val loadedResult = loader.releasePage(page)
        val result = loadedResult as PageResult
        // The aspect ratio is updated from the result before it is turned into an item.
        updateRatio(result)
        return toPageItem(result)
    }

    /**
     * Returns the indices of error-free image items whose page flag is true, in window order. It
     * returns nothing in continuousScroll mode.
     */
    fun visiblePages(session: BookSession, pageWindow: PageWindow): List<Int> {
        val navigator = getPageState()
        if (navigator?.mode == ReadingMode.continuousScroll) return emptyList()
        val items = pageWindow.items()
        val list = ArrayList<PageItem>()
        for (item in items) {
            if (item is ImagePageItem && item.error == null) {
                val loader = session.loader
                val index = item.index
                if (loader.pageFlags[index] == true) {
                    list.add(item)
                }
            }
        }
        return list.map { it.pageIndex() }
    }

    /**
     * Produces one entry per window item, in the same order, with null where no size is known.
     */
    fun measurePages(pageWindow: PageWindow): ArrayList<PageSize?> {
        val items = pageWindow.items()
        val destination = ArrayList<PageSize?>(items.size)
        for (item in items) {
            var size: PageSize? = null
            // Cached image items prefer the loader's stored size scaled by loader.scale. Their
            // payload is cast to a non-null BitmapHolder as the fallback.
            if (item is ImagePageItem && item.fromCache) {
                val index = item.index
                val session = activeState
                if (session != null) {
                    val loader = session.loader
                    val stored = loader.pageSizes[index]
                    if (stored != null) {
                        size = stored.scaledBy(loader.scale)
                    }
                }
                if (size == null) {
                    val holder = item.payload as BitmapHolder
                    size = PageSize(holder.bitmap.width, holder.bitmap.height)
                }
            } else {
                val holder: BitmapHolder? = when (item) {
                    is ImagePageItem -> item.payload as BitmapHolder?
                    is BitmapPageItem -> item.payload as BitmapHolder?
                    else -> null
                }

                // Other items prefer their own bitmap's dimensions and fall back to the stored,
                // scaled size.
                if (holder != null) {
                    size = PageSize(holder.bitmap.width, holder.bitmap.height)
                } else {
                    val index = item.pageIndex()
                    val session = activeState
                    if (session != null) {
                        val loader = session.loader
                        val stored = loader.pageSizes[index]
                        if (stored != null) {
                            size = stored.scaledBy(loader.scale)
                        }
                    }
                }
            }
            destination.add(size)
        }
        return destination
    }
}
