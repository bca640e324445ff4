/*
 * Manages a paged reader's window of pages: it decides which page indices to keep loaded around
 * the current spread, launches a load job per visible page and folds each result back into the
 * page window. Loaded, failed and message results become page items; failures and kept message
 * pages are also recorded by index so reloadPage can retry them and collectPageIndices can exclude
 * them. Each window change goes through setDocument, then releaseUnusedPages with the old and new
 * window, then a visible-region and layout refresh. Page jobs carry the loader epoch and window
 * epoch current at launch. Layout snapshots and page-count changes are posted on the host event
 * bus as LayoutEvent.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

// This file is one section of the book loader class. It covers page-window building,
// page-item conversion, spread and page-index selection, and the launching and closing
// of page jobs. Members that other sections declare and this section calls:
//   fun refreshLayout(loader: BookLoader, direction: Direction?, layout: LayoutState?, force: Boolean?, flags: Int)
//   fun releaseUnusedPages(old: PageWindow, new: PageWindow)
//   fun mutateLayoutState(loader: BookLoader, layout: LayoutState, op: Mapper, flags: Int)
//   fun setDocument(window: PageWindow)
//   fun invalidateLayout()
//   fun setViewport(theme: ThemeSettings)
//   fun clampScroll(theme: ThemeSettings): ThemeSettings
//   fun updateVisibleRegion(visible: Boolean)
//   fun visiblePages(session: BookSession, window: PageWindow): List<Int>
//   fun isVisible(): Boolean
//   fun getPageList(): PageWindow?
//   fun getFitMode(): FitMode
//   fun getPageState(): ReaderNavigator?
//   fun getSettings(): LayoutSettings
//   fun getViewport(): Viewport
//   fun getTheme(): ThemeSettings
//   fun buildSnapshot(session: BookSession): ReaderSnapshot?
class BookLoader internal constructor(
    val context: ReaderHost,
) {

    var activeState: BookSession? = null
    var config: ReaderConfig? = null
    var pageCounter: Int = 0
    var epoch: Long = 0L
    var lastUpdateTime: Long = 0L
    var pageFlow: Job? = null
    var collectJob: Job? = null
    var pageJob: Job? = null
    var fetchSubscription: Job? = null
    var overlayFlow: Job? = null
    var idleJob: Job? = null
    var finalJob: Job? = null
    var isClosed: Boolean = false
    var bookInfo: ReaderSnapshot? = null
    /**
     * Width divided by height of the last loaded image page, set only by updateRatio.
     */
    var aspectRatio: Float? = null
    var listener: ReaderListener? = null
    var dirty: Boolean = false
    var pendingCount: Int = 0

    val coroutineScope: CoroutineScope2 = CoroutineScope2()
    val documentFlow: ObservableValue
    val statusFlow: ObservableValue
    val loadingFlow: ObservableValue
    val errorFlow: ObservableValue
    val positionFlow: ObservableValue
    val controlsFlow: ObservableValue
    val progressFlow: ObservableValue
    val titleFlow: ObservableValue
    val windowFlow: ObservableValue
    val fitFlow: ObservableValue
    val busyFlow: ObservableValue
    val settingsFlow: ObservableValue
    val zoomFlow: ObservableValue
    val snapshotFlow: ObservableValue
    val detectorLazy: IntHolder
    val eventChannel: EventBus = EventBus()
    val selectionFlow: ObservableValue
    var bookId: String? = null
    var isStarted: Boolean = false
    val activeJobs: HashMap<Any, Any> = HashMap()
    var scrollDirection: Direction? = null

    // Errors of failed pages and holders of kept message pages, by page index
    val linkTargets: HashMap<Int, PageError> = HashMap()
    val highlightMap: HashMap<Int, MessageHolder> = HashMap()

    // Jobs launched for page loads
    val pendingJobs: ArrayList<Any> = ArrayList()

    val measureCache: StateValue
    val coroutineContext: JobContext

    /**
     * Only loaded image pages count; the size comes from the result or, if absent, from the
     * bitmap, so a 1200x1600 page gives 0.75. A zero or negative side leaves the previous ratio in
     * place.
     */
    fun updateRatio(sm: PageResult) {
        if (sm is LoadedPage2) {
            val qm = sm
            val h: Bitmap = qm.content.bitmap
            val pageSize = qm.size ?: PageSize(h.width, h.height)
            val a = pageSize.width
            val b = pageSize.height
            if (a > 0 && b > 0) {
                this.aspectRatio = a.toFloat() / b.toFloat()
            }
        }
    }

    /**
     * Returns an empty set when there is no navigator state, in continuous scroll, or for the fit
     * mode with ordinal 0. Otherwise fit ordinals 1, 2 and 3 allow vertical, horizontal or both
     * axes, and null is returned only for an unexpected ordinal.
     */
    fun getScrollAxes(): Set<Orientation>? {
        val iy2 = this.getPageState()
        val required = iy2?.mode
        if (required != null) {
            val kf = this.getFitMode()
            if (required != ReadingMode.continuousScroll) {
                when (kf.ordinal) {
                    0 -> {}
                    1 -> return setOf(Orientation.vertical)
                    2 -> return setOf(Orientation.horizontal)
                    3 -> return setOf(Orientation.horizontal, Orientation.vertical)
                    else -> {
                        Logger.unreachable()
                        return null
                    }
                }
            }
        }
        return emptySet()
    }

    /**
     * Gives the image loader's peeked page for the index if one exists, else a placeholder
     * BitmapPageItem; a placeholder is also returned when no session is active.
     */
    fun getItemAt(i: Int): PageItem? {
        val uy = this.activeState ?: return BitmapPageItem(i)
        val sm = uy.imageLoader.peekPage(i)
        return if (sm != null) toPageItem(sm) else BitmapPageItem(i)
    }

    /**
     * Actions 0 and 1 apply layout ops 6 and 7 with flags 14; action 2 sets errorFlow to the
     * opposite of isVisible(), but only when the default layout settings are in use; action 3 does
     * nothing.
     */
    fun handleAction(ex: ReaderAction, dx: LayoutState) {
        when (ex.ordinal) {
            0 -> mutateLayoutState(this, dx, LayoutOp(6), 14)
            1 -> mutateLayoutState(this, dx, LayoutOp(7), 14)
            2 -> if (this.getSettings() == DefaultLayoutSettings) {
                this.errorFlow.setValue(!isVisible())
            }
            3 -> {}
            else -> Logger.unreachable()
        }
    }

    /**
     * Nothing is stored or posted when there is no session or the snapshot cannot be built, so
     * bookInfo keeps its previous value.
     */
    fun publishLayout() {
        val uy = this.activeState ?: return
        val eu = buildSnapshot(uy) ?: return
        this.bookInfo = eu

        (this.context.services.eventBus as EventBus).post(LayoutEvent(eu))
    }

    /**
     * Posts a copy of the stored snapshot only when the navigator's page count differs from the
     * snapshot's, e.g. 120 stored and 124 now posts a snapshot with 124.
     */
    fun updateTargetPage() {
        val iy2 = this.getPageState() ?: return
        val eu = this.bookInfo ?: return
        val c1 = eu.progress
        val c2 = c1.pageCount
        val b = iy2.pageCount
        if (c2 != b) {
            val eu2 = eu.copy(progress = c1.copy(pageCount = b))
            this.bookInfo = eu2

            (this.context.services.eventBus as EventBus).post(LayoutEvent(eu2))
        }
    }

    /**
     * dirty stays true while the viewport is set and is reset in the finally block even if setting
     * throws. The returned value is read back from getTheme() rather than taken from the local
     * copy.
     */
    fun adjustZoom(): ThemeSettings {
        this.busyFlow.setValue(false)
        var dn = this.getTheme()
        this.dirty = true
        try {
            // At or below a scale of 1.02 the zoom is snapped to the clamped factor, with each
            // offset coordinate rescaled against the viewport's position at that factor and the
            // result passed through clampScroll.
            if (dn.scale <= 1.02) {
                val b = dn.offset
                val u = this.getViewport()
                val p = ByteCodec.clampFactor(1.0)
                dn = this.clampScroll(
                    ThemeSettings(p, PointD(ByteCodec.scaleOffset(b.x, u.xAt(p)), ByteCodec.scaleOffset(b.y, u.yAt(p))))
                )
            }
            this.setViewport(dn)
        } finally {
            this.dirty = false
        }
        return this.getTheme()
    }

    /**
     * Builds the page-index list to keep loaded: the current spread, up to five spreads in the
     * reading direction and two behind it. Indices in highlightMap, and the current spread when d
     * is true, are removed.
     */
    fun collectPageIndices(
        iy2: ReaderNavigator,
        yw: Direction,
        d: Boolean
    ): PageIndexList {

        val i: PageSlots = iy2.spreadFactory
        val h: Int = iy2.currentSpreadIndex
        val g: Int = iy2.currentPage
        val b = iy2.pageCount

        // Collect page indices of the current spread, up to 5 spreads ahead and 2 spreads back
        val spreadGroups: MutableList<List<Int>> = ArrayList()
        run {
            // The current spread goes first, falling back to the single current page when there is
            // no slot.
            spreadGroups.add(i.slotAt(h)?.pageIndices() ?: listOf(g))
            // Example: current spread 3 reading forward gives spreads 3, 4 to 8, then 2 and 1;
            // reading backward gives 3, 2 to -2, then 4 and 5. Any spread for which slotAt returns
            // null is skipped.
            val i2 = if (yw == Direction.forward) 1 else -1
            for (i3 in 1..5) {
                val sl2: PageSlot? = i.slotAt(i2 * i3 + h)
                if (sl2 != null) {
                    spreadGroups.add(sl2.pageIndices())
                }
            }
            for (i3 in 1..2) {
                val sl3: PageSlot? = i.slotAt(h - i2 * i3)
                if (sl3 != null) {
                    spreadGroups.add(sl3.pageIndices())
                }
            }
        }

        val spreadResult: PageIndexList = LayoutHelper.buildIndexList(b, spreadGroups)
        val groups: List<List<Int>> = spreadResult.groups
        // Despite the name, every index in this set is removed from the result below.
        val neededIndices: HashSet<Int> = HashSet(this.highlightMap.keys)

        if (d) {
            val sl2: PageSlot? = iy2.currentSpread()
            neededIndices.addAll(sl2?.pageIndices() ?: listOf(iy2.currentPage))
        }

        // With a node state, pages survive only if they are not excluded and either lie in the
        // current spread or already have an entry in the page store. Because the exclusion check
        // comes first, when d is true the current spread's pages are dropped as well.
        val f: NodeState? = this.activeState?.nodeState
        if (f != null) {
            // Keep pages that are not excluded and are either in the current spread or held by the page store
            val currentPageItem: List<Int> = iy2.currentSpread()?.pageIndices() ?: listOf(iy2.currentPage)
            val owner = f.owner
            val filtered: MutableList<List<Int>> = ArrayList(groups.size)
            for (singletonList in groups) {
                filtered.add(singletonList.filter { _swo: Int ->
                    if (neededIndices.contains(_swo)) {
                        false
                    } else if (currentPageItem.contains(_swo)) {
                        true
                    } else {
                        val swo: PageStore = owner.pageStore
                        // The page store's entries are read under its own lock.
                        synchronized(swo.lock) {
                            swo.entries.containsKey(_swo)
                        }
                    }
                })
            }
            val ts2: PageIndexList = LayoutHelper.buildIndexList(iy2.pageCount, filtered)
            // The filtered list and the d flag are stored on the node state before being returned.
            f.transform = ts2
            f.measured = d
            return ts2
        } else if (neededIndices.isEmpty()) {
            return spreadResult
        }

        // Filter out the excluded pages
        val mw: MutableList<List<Int>> = ArrayList(groups.size)
        for (singletonList in groups) {
            mw.add(singletonList.filter { _swo: Int -> !neededIndices.contains(_swo) })
        }
        return LayoutHelper.buildIndexList(iy2.pageCount, mw)
    }

    /**
     * Does nothing when there is no page window. Otherwise records failures and kept message pages
     * by index, updates the aspect ratio, and swaps the new item into whichever window slot,
     * current or next, has the same index. Slots with other indices stay as they were.
     */
    fun onPageLoaded(sm: PageResult) {
        val n = this.getPageList() ?: return
        val c1 = n.current
        if (sm is FailedPageResult) {
            this.linkTargets.put(sm.pageIndex, sm.error)
        }
        if (sm is MessagePageResult && sm.keepHolder) {
            this.highlightMap.put(sm.pageIndex, MessageHolder(sm))
        }
        this.updateRatio(sm)

        // toPageItem returns null only for an unknown result type.
        val cn = if (this.getPageState()?.mode == ReadingMode.continuousScroll) {
            // Continuous scroll mode: skip decoration wrapping
            toPageItem(sm)!!
        } else {
            // Paged mode: decorate the page from the current window
            withDecoration(toPageItem(sm)!!, n)
        }
        val cn2 = if (c1.index() == sm.index()) cn else c1
        val d = n.next
        val cn3 = if (d != null) if (d.index() == sm.index()) cn else d else null
        // The old window is passed to releaseUnusedPages after the new one is installed, so pages
        // dropped from the window can be freed.
        val n2 = PageWindow.withPages(n, cn2, cn3)
        this.setDocument(n2)
        releaseUnusedPages(n, n2)
        this.updateVisibleRegion(true)
        this.invalidateLayout()
    }

    /**
     * With no image loader, only the source is closed, right here. Otherwise the loader is closed
     * here and the source and loader are handed to a CloseJob on the host's background scope.
     * Cancellation is rethrown so coroutine cancellation still propagates; any other close failure
     * is ignored.
     */
    fun closeSource(om: PageImageLoader?, bj1: PageSource?) {
        if (om == null) {
            if (bj1 != null) {
                try {
                    bj1.close()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            return
        }
        try {
            om.close()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        BuildersKt.launch(this.context.backgroundScope, coroutineContext, null, CloseJob(this, bj1, om, null, 1), 2)
    }

    /**
     * Launches one PageJob per visible page, each capturing the loader epoch and the window epoch
     * as they are now. UNDISPATCHED starts each job in the calling thread up to its first
     * suspension. Every job reference is kept in pendingJobs.
     */
    fun launchPageJobs(uy: BookSession, n: PageWindow) {
        val list = this.visiblePages(uy, n)
        if (list.isEmpty()) return
        val l = this.epoch
        val a = n.epoch
        for (number in list) {
            val index = number
            val iz2 = PageJob(this, uy, index, l, a, null, 1)
            val zl: Job = BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, iz2, 1)
            this.pendingJobs.add(zl)
        }
    }

    /**
     * Reports the current page and page count only when there is no node state, the session
     * reports progress and its document is not yet ready.
     */
    fun notifyPageShown(uy: BookSession) {
        val g = uy.pageListener ?: return
        if (uy.nodeState != null || !uy.reportsProgress || uy.document.isReady()) return
        val iy2 = this.getPageState() ?: return
        g.onPageChanged(iy2.currentPage, iy2.pageCount, false)
    }

    /**
     * Builds a cache key from the measured layout size, reading mode and fit mode. An unchanged
     * key returns early; a new key is stored on the image loader, the detector counter is bumped,
     * kept message pages are dropped and the layout is refreshed with flags 8 in the last scroll
     * direction.
     */
    fun applyViewport() {
        val uy = this.activeState ?: return
        val b = uy.imageLoader
        val iy2 = this.getPageState() ?: return
        // Nothing happens until a measured layout size is cached.
        val value: LayoutSize = this.measureCache.getValue() as LayoutSize? ?: return
        val y = (this.context.cacheKeyFactory as CacheKeyFactory)
            .create(value.width, value.height, iy2.mode, this.getFitMode())
        if (y == b.cacheKey) return
        b.cacheKey = y
        val v = this.detectorLazy; v.setInt(v.getInt() + 1)
        this.highlightMap.clear()
        refreshLayout(this, this.scrollDirection, null, null, 8)
    }

    /**
     * Acts only when a window item at index i is a failed page or a kept message page. It clears
     * both records for i, puts a placeholder in the matching slot and relaunches the load.
     */
    fun reloadPage(i: Int) {
        val uy = this.activeState ?: return
        val n = this.getPageList() ?: return
        var c1 = n.current
        val list = n.pageItems()
        if (list.isEmpty()) return
        if (list.any { cn: PageItem -> cn.index() == i && (cn is FailedPageItem || cn is MessagePageItem && cn.keepHolder) }) {
            this.linkTargets.remove(i)
            this.highlightMap.remove(i)
            var cn2: PageItem? = BitmapPageItem(i)
            if (c1.index() == i) c1 = cn2
            // The next slot keeps its item unless it holds index i, in which case it also gets the
            // placeholder; with no next slot it stays null.
            val d = n.next
            if (d != null) {
                if (d.index() != i) cn2 = d
            } else {
                cn2 = null
            }
            val n2 = PageWindow.withPages(n, c1, cn2)
            this.setDocument(n2)
            releaseUnusedPages(n, n2)
            this.updateVisibleRegion(true)
            this.invalidateLayout()
            val l = this.epoch
            val a = n2.epoch
            val iz2 = PageJob(uy, i, this, l, a, null)
            val ts: Job = BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, iz2, 1)
            // The undispatched job may already have finished, so it is tracked only while still
            // active.
            if (ts.isActive()) {
                this.pendingJobs.add(ts)
            }
        }
    }

    companion object {

        /**
         * The spread's pair for the navigator's binding picks the primary page and optional
         * partner; without a spread the current page is used alone. Both indices are turned into
         * page items by the resolver, and the window carries the timestamp and current spread
         * index.
         */
        fun buildPageState(
            navigator: ReaderNavigator,
            timestamp: Long,
            resolver: Mapper
        ): PageWindow {

            val spread: PageSlot? = navigator.currentSpread()
            val pair: PageSlotPair? = spread?.pairFor(navigator.binding)
            val pageIndex: Int = pair?.index ?: navigator.currentPage
            val pairIndex: Int? = pair?.pairIndex

            return PageWindow(
                timestamp,
                navigator.currentSpreadIndex,
                resolver.map(pageIndex) as PageItem,
                if (pairIndex != null) resolver.map(pairIndex) as PageItem else null,
                spread?.sideFor(navigator.binding)
            )
        }

        /**
         * Maps each result kind to its page item; a failure is marked fatal when its error is a
         * FatalException, and any other result type gives null.
         */
        fun toPageItem(sm: PageResult): PageItem? {
            return when (sm) {
                is LoadedPage2 -> ImagePageItem(sm.pageIndex, sm.content)
                is MessagePageResult -> MessagePageItem(sm.pageIndex, MessageHolder(sm), sm.keepHolder)
                is FailedPageResult -> FailedPageItem(
                    sm.pageIndex,
                    ErrorResult(sm.error),
                    sm.error is FatalException
                )

                else -> {
                    Logger.unreachable()
                    null
                }
            }
        }

        /**
         * Copies the decoration from the window item with the same index. An image item gets it
         * only if it has none yet, and a bitmap item only if it holds a bitmap. Any other item, an
         * absent window or an item without a source is returned unchanged.
         */
        fun withDecoration(cn: PageItem, n: PageWindow?): PageItem {
            if (n == null) return cn
            val cn2 = n.pageItems().firstOrNull { cn3: PageItem ->
                cn3.index() == cn.index()
            } ?: return cn
            val d = unwrapSource(cn2) ?: return cn
            return if (cn is ImagePageItem) {
                if (cn.decoration == null) ImagePageItem.withPage(cn, d) else cn
            } else {
                if (cn is BitmapPageItem) {
                    val bmp = cn.bitmap
                    if (bmp != null) BitmapPageItem(cn.pageIndex, bmp, d) else cn
                } else {
                    cn
                }
            }
        }
    }
}
