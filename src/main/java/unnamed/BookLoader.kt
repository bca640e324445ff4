/*
 * Holds a book reader's observable UI state as Compose state objects, together with the jobs,
 * caches and counters of one loading session, and rebuilds the page window whenever navigation
 * changes. mutateLayoutState copies the current navigator, refreshes its wide-page set from the
 * image loader, lets the caller edit the copy, then publishes it and calls refreshLayout.
 * refreshLayout widens the prefetch request through updatePageWindow, builds a new window stamped
 * with the next generation, releases owners the old window no longer holds, and launches a load
 * task for stale or missing pages. Prefetcher fields change only under its lock, and dropped
 * requests are cancelled after leaving it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.CancellationException

/**
 * context supplies the preferences read when choosing a zoom mode; coroutineScope runs the load
 * and overlay tasks, and its dispatcher is reused when it has one.
 */
class BookLoader(val context: ReaderHost, val coroutineScope: CoroutineScope) {

    var bookInfo: BookSession? = null
    var source: BookSource? = null
    var loadAttempt: Int = 0
    /**
     * epoch is captured into every PageLoadTask launched by refreshLayout, so the task receives
     * the value current at launch time.
     */
    @JvmField
    var epoch: Long = 0L
    /**
     * Pre-incremented by each refreshLayout, so every page window it builds carries a number
     * higher than the one before.
     */
    var generation: Long = 0L
    var loadJob: Job? = null
    var prefetchJob: Job? = null
    var collectJob: Job? = null
    var progressJob: Job? = null
    var saveJob: Job? = null
    var overlayFlow: Job? = null
    var hideJob: Job? = null
    var zoomJob: Job? = null
    var restoreJob: Job? = null
    /**
     * Cleared at the end of every refreshLayout that gets past its early returns.
     */
    var hasPendingLoad: Boolean = false
    var layoutDirty: Boolean = false
    var pageSource: PageSource? = null
    var pendingScale: Float? = null
    var renderer: PageRenderer? = null
    var closed: Boolean = false
    var openCount: Int = 0

    val statusState: MutableState<Any> = mutableStateOf(IdleStatus)
    val errorState: MutableState<Any?> = mutableStateOf(null)
    @JvmField
    val titleState: MutableState<String> = mutableStateOf("")
    /** The page in view of a continuous scroll as its list's layout tells (ResumableTask state 9, ActionDispatcher2 mode 4). */
    val visiblePage: MutableState<Int?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val readyState: MutableState<Boolean> = mutableStateOf(false)
    val menuVisibleState: MutableState<Boolean> = mutableStateOf(false)
    val busyState: MutableState<Boolean> = mutableStateOf(false)
    val progressState = mutableFloatStateOf(0.0f)
    @JvmField val pageIndexState = mutableIntStateOf(0)
    val dialogState: MutableState<Any?> = mutableStateOf(null)
    val selectionState: MutableState<Any?> = mutableStateOf(null)
    val themeState: MutableState<ThemeSettings> = mutableStateOf(ThemeSettings())
    val scrollingState: MutableState<Boolean> = mutableStateOf(false)

    init {
        derivedStateOf { ViewModelAction(this, 9).invoke() }
    }

    val viewportState: MutableState<Viewport> = mutableStateOf(Viewport(PageSize(0, 0), PageSize(0, 0)))
    val fitModeState: MutableState<FitMode> = mutableStateOf(FitMode.fitScreen)
    val toolbarState: MutableState<Boolean> = mutableStateOf(false)
    val lockedState: MutableState<Boolean> = mutableStateOf(false)
    val offsetXState = mutableIntStateOf(0)
    val offsetYState = mutableIntStateOf(0)
    val scaleState = mutableFloatStateOf(1.0f)
    /**
     * CONFLATED keeps only the newest ScrollToPage, so trySend never suspends and an unread older
     * target is replaced by the latest one.
     */
    val scrollEvents = Channel<ScrollToPage>(Channel.CONFLATED)
    /**
     * Receives the edited navigator copy whenever mutateLayoutState sees it differ from the
     * current one.
     */
    val eventChannel: MutableState<ReaderNavigator?> = mutableStateOf(null)
    var sourceKey: String = ""
    var firstLayout: Boolean = true
    val pageCache = HashMap<Any, Any>()
    /**
     * A LinkedHashSet keeps insertion order while ignoring duplicate entries.
     */
    val loadedPages = LinkedHashSet<Any>()
    var scrollDirection: Direction = Direction.forward
    /**
     * linkTargets and highlightMap are both emptied by refreshLayout whenever the visible pages
     * stop matching the previous window.
     */
    val linkTargets = HashMap<Any, Any>()
    val highlightMap = HashMap<Any, Any>()
    val listeners = ArrayList<Any>()
    val layoutFlow = MutableStateFlow<Any?>(null)
    /**
     * Reuses the scope's own dispatcher when its context has an interceptor; when the lookup gives
     * null, Dispatchers.Default is used.
     */
    val dispatcher: CoroutineDispatcher =
        coroutineScope.coroutineContext[ContinuationInterceptor] as CoroutineDispatcher? ?: Dispatchers.Default

    companion object {
        /**
         * The second template holds %d followed by %%, so formatting it with an integer gives the
         * number and a literal percent sign.
         */
        @JvmField
        val STATUS_MESSAGES: Set<String> =
            setOf(
                "本の構成を読んでいます…", "手元に写しています %d%%",
            )

        /**
         * Asks for the page indices with the forward direction and false, regardless of the
         * loader's current scrollDirection.
         */
        fun resolveLayout(loader: BookLoader, navigator: ReaderNavigator): PageIndexList {
            return loader.collectPageIndices(navigator, Direction.forward, false)
        }

        // Bits of flags mark the optional arguments that take their defaults.
        fun refreshLayout(
            loader: BookLoader,
            direction: Direction,
            anchor: LayoutAnchor?,
            animate: Boolean?,
            flags: Int
        ) {
            // A clear bit 4 makes skipAnimation true; mutateLayoutState always passes 4, so its
            // calls build items with skipAnimation false.
            val skipAnimation = (flags and 4) == 0
            // Bit 8 replaces animate with null, and updatePageWindow then leaves the node's dirty
            // flag as it was.
            val animateFlag = if ((flags and 8) != 0) null else animate
            // Without a navigator or a session the call changes nothing, not even scrollDirection
            // or hasPendingLoad.
            val navigator = loader.getPageState() ?: return
            val session = loader.bookInfo ?: return
            loader.scrollDirection = direction
            val node = session.nodeState
            if (node != null) {
                updatePageWindow(node, navigator, direction, animateFlag)
            }
            val window = loader.getPageList()
            val layoutInfo = navigator.currentSpread()
            // Visible pages come from layoutInfo; without it only the current page counts as
            // visible.
            val set: Set<Int> = (layoutInfo?.pageIndices() as List<Int>? ?: listOf(navigator.currentPage)).toSet()
            if (window != null) {
                val list = window.items()
                val ids = ArrayList<Int>(list.size)
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index]
                    index++
                    ids.add(item.index())
                }
                // If the old window held pages 3 and 4 and now 4 and 5 are visible, the sets
                // differ and both maps are cleared; with no old window they are always cleared.
                if (ids.toSet() != set) {
                    loader.linkTargets.clear()
                    loader.highlightMap.clear()
                }
            } else {
                loader.linkTargets.clear()
                loader.highlightMap.clear()
            }
            val animating = navigator.mode != ReadingMode.continuousScroll
            // The factory receives the old window, the loader and the session, and the
            // pre-incremented generation tags the new state.
            val newWindow = buildPageState(
                navigator,
                ++loader.generation,
                PageItemFactory(window, skipAnimation, loader, session, animating)
            )
            loader.setDocument(newWindow)
            // Release runs after setDocument, so owners shared with the new window are compared
            // against items the loader already shows.
            releaseUnusedPages(window, newWindow)
            loader.updateVisibleRegion(true)
            // Earlier jobs are cancelled before the new collectJob is assigned, so only the newest
            // load task keeps a reference.
            loader.cancelPendingJobs()
            val list = newWindow.items()
            val pending = ArrayList<PageItem>()
            val size = list.size
            var index = 0
            while (index < size) {
                val item = list[index]
                index++
                if (!(item is BitmapPageItem) && (!(item is ImagePageItem) || !item.stale)) {
                    continue
                }
                pending.add(item)
            }
            val ids = pending.map { it.index() }.toSet()
            val visible = loader.visiblePages(session, newWindow)
            // Visible pages with no pending item are passed separately, so they load even when the
            // window holds nothing for them.
            val missing = visible.filter { !ids.contains(it) }
            if (pending.isNotEmpty() || missing.isNotEmpty()) {
                val epochValue = loader.epoch
                val windowEpoch = newWindow.epoch
                val scope = loader.coroutineScope
                // UNDISPATCHED runs the task on the calling thread until its first suspension,
                // with the loader epoch and window epoch as they were when it started.
                loader.collectJob = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PageLoadTask(
                        pending,
                        missing,
                        session,
                        loader,
                        epochValue,
                        windowEpoch,
                        null
                    )
                )
            }
            // The preload window is updated whether or not a load task was launched.
            session.imageLoader.updatePreloadWindow(
                loader.collectPageIndices(navigator, direction, false)
            )
            loader.hasPendingLoad = false
        }

        /**
         * Any owner found in the old window but absent from the new one is released; a null new
         * window releases every old owner, and a null old window does nothing.
         */
        fun releaseUnusedPages(old: PageWindow?, newWindow: PageWindow?) {
            var index = 0
            val set: Set<LoadedPage2>
            if (newWindow != null) {
                val list = newWindow.items()
                val found = ArrayList<LoadedPage2>()
                val size = list.size
                var itemIndex = 0
                while (itemIndex < size) {
                    val item = list[itemIndex]
                    itemIndex++
                    val owner = ownerOf(item)
                    if (owner != null) {
                        found.add(owner)
                    }
                }
                set = found.toSet()
            } else {
                set = emptySet()
            }
            if (old != null) {
                val list = old.items()
                val size = list.size
                while (index < size) {
                    val item = list[index]
                    index++
                    val owner = ownerOf(item)
                    if (owner == null || set.contains(owner)) {
                        continue
                    }
                    owner.release()
                }
            }
        }

        // Requests the visible pages plus a run of neighbours, more of them in the reading direction.
        @JvmStatic
        fun updatePageWindow(
            node: NodeState,
            navigator: ReaderNavigator,
            direction: Direction,
            animate: Boolean?
        ) {
            // A non-null animate overwrites node.dirty; null keeps the stored value, which then
            // picks the window sizes below.
            if (animate != null) {
                node.dirty = animate
            }
            val layoutInfo = navigator.currentSpread()
            val iterable: Iterable<Int> = layoutInfo?.pageIndices() as List<Int>? ?: listOf(navigator.currentPage)
            val prefetcher = node.owner
            val dirty = node.dirty
            val pageCount = navigator.pageCount
            var requested: List<Int> = emptyList()
            // With zero pages nothing is requested, so the prefetcher below drops every request
            // that has no users.
            if (pageCount > 0) {
                val list = ArrayList<Int>()
                for (page in iterable) {
                    if (page in 0 until pageCount) {
                        list.add(page)
                    }
                }
                // distinct keeps first-seen order, so the visible pages head the request list in
                // layout order.
                val distinctPages = list.distinct()
                if (distinctPages.isNotEmpty()) {
                    val minIterator = distinctPages.iterator()
                    if (!minIterator.hasNext()) {
                        throw NoSuchElementException()
                    }
                    var min = minIterator.next()
                    while (minIterator.hasNext()) {
                        val next = minIterator.next()
                        if (min > next) {
                            min = next
                        }
                    }
                    val minValue = min
                    val maxIterator = distinctPages.iterator()
                    if (!maxIterator.hasNext()) {
                        throw NoSuchElementException()
                    }
                    var max = maxIterator.next()
                    while (maxIterator.hasNext()) {
                        val next = maxIterator.next()
                        if (max < next) {
                            max = next
                        }
                    }
                    val maxValue = max
                    // A dirty node fetches 12 pages on each side; otherwise 6 behind and 24 ahead
                    // of the reading direction.
                    val behindCount = if (dirty) 12 else 6
                    val aheadCount = if (dirty) 12 else 24
                    val forward = Direction.forward
                    var step = 1
                    // When reading backward, ahead means below the lowest visible page and behind
                    // means above the highest.
                    val isForward =
                        if (direction == forward) 1 else 0
                    val result = ArrayList<Int>(distinctPages.size + aheadCount + behindCount)
                    result.addAll(distinctPages)
                    // Ahead and behind pages are interleaved by distance. With visible pages 10
                    // and 11, moving forward, not dirty, and 100 pages: 12, 9, 13, 8, and so on up
                    // to 17 and 4 at step 6, then only 18 through 35.
                    val maxStep = Math.max(aheadCount, behindCount)
                    if (1 <= maxStep) {
                        while (true) {
                            if (step <= aheadCount) {
                                // Long arithmetic keeps max plus step from overflowing Int before
                                // the range check.
                                val page: Long =
                                    if (isForward != 0) maxValue.toLong() + step else minValue.toLong() - step
                                // Out-of-range neighbours are skipped rather than shifted, so near
                                // the first or last page the list is shorter.
                                if (0L <= page && page < pageCount) {
                                    result.add(page.toInt())
                                }
                            }
                            if (step <= behindCount) {
                                val page: Long =
                                    if (isForward != 0) minValue.toLong() - step else maxValue.toLong() + step
                                if (0L <= page && page < pageCount) {
                                    result.add(page.toInt())
                                }
                            }
                            if (step == maxStep) {
                                break
                            }
                            step++
                        }
                    }
                    requested = result
                }
            }
            val dropped = ArrayList<PageRequest>()
            synchronized(prefetcher.lock) {
                // A closed prefetcher returns here, before any cancellation or schedule call,
                // leaving its state untouched.
                if (prefetcher.closed) {
                    return
                }
                // Indices are filtered again against the document's own page list, which the
                // navigator's pageCount does not bound.
                val size = prefetcher.document.pages.size
                // The LinkedHashSet drops repeated indices and keeps priority order for
                // requestedOrder.
                val set = LinkedHashSet<Int>()
                for (number in requested) {
                    if (number < 0 || number >= size) {
                        continue
                    }
                    set.add(number)
                }
                prefetcher.requestedOrder = set.toList()
                prefetcher.requestedSet = set
                // A new request resets completion and forgets earlier failures before the listener
                // is told the new order.
                prefetcher.completed = false
                prefetcher.failed.clear()
                prefetcher.listener.onRequested(prefetcher.requestedOrder)
                val iterator = prefetcher.requests.values.iterator()
                while (iterator.hasNext()) {
                    val request = iterator.next()
                    // Requests that still have users or are still wanted survive; every other
                    // request is removed and collected for cancelling.
                    if (request.users != 0 || set.contains(request.index)) {
                        continue
                    }
                    iterator.remove()
                    dropped.add(request)
                }
            }
            // Cancellation happens outside the lock, after the request maps are already
            // consistent.
            val size = dropped.size
            var index = 0
            while (index < size) {
                val request = dropped[index]
                index++
                request.bytes.cancel(null)
            }
            prefetcher.schedule()
        }

        // Bits of flags mark the optional arguments that take their defaults.
        @JvmStatic
        fun mutateLayoutState(
            loader: BookLoader,
            anchor: LayoutAnchor?,
            block: (ReaderNavigator) -> Any?,
            flags: Int
        ) {
            // Bit 2 publishes the layout at the end; bit 4 derives the direction from spread
            // movement instead of keeping scrollDirection; bit 8 with an anchor marks the session
            // dirty on a page change.
            val publish = if ((flags and 2) != 0) 1 else 0
            val keepDirection = if ((flags and 4) != 0) 0 else 1
            val markDirty = if ((flags and 8) != 0 && anchor != null) 1 else 0
            val navigator = loader.getPageState() ?: return
            // The block edits this field-by-field copy, and comparing it with the original
            // afterwards decides whether anything is published.
            val copy = ReaderNavigator()
            copy.spreads = navigator.spreads
            copy.pageCount = navigator.pageCount
            copy.mode = navigator.mode
            copy.binding = navigator.binding
            copy.pairShiftPages = navigator.pairShiftPages
            copy.widePages = navigator.widePages
            copy.currentPage = navigator.currentPage
            copy.currentSpreadIndex = navigator.currentSpreadIndex
            copy.spreadFactory = navigator.spreadFactory
            val session = loader.bookInfo
            if (session != null) {
                val imageLoader = session.imageLoader
                val readyCount = imageLoader.readyCount
                // Wide pages are recomputed only when the loader's ready count moved; a 1200 by
                // 800 page counts as wide, while a square one does not.
                if (readyCount != session.readyCount) {
                    session.readyCount = readyCount
                    val pages = imageLoader.pageSizes
                    val map = LinkedHashMap<Int, PageSize>()
                    for (entry in pages.entries) {
                        val value = entry.value
                        if (value.width > value.height) {
                            map[entry.key] = entry.value
                        }
                    }
                    val set = map.keys.toSet()
                    if (set != copy.widePages && set != copy.widePages) {
                        copy.widePages = set.toSet()
                        copy.updateSpreadIndex()
                    }
                }
            }
            // The spread index is taken after the wide-page update but before the block runs.
            var spreadIndex = copy.currentSpreadIndex
            val startPage = copy.currentPage
            block(copy)
            if (copy != navigator) {
                val previousPage = navigator.currentPage
                // If the block left the spread unchanged, the baseline becomes the original
                // navigator's spread, so a shift caused only by new wide pages still counts as
                // movement.
                if (copy.currentSpreadIndex == spreadIndex) {
                    spreadIndex = navigator.currentSpreadIndex
                }
                loader.eventChannel.value = copy
                // A null anchor or JumpAnchor counts as a jump.
                val jumped: Boolean = anchor == null || anchor == JumpAnchor
                val direction: Direction = if (keepDirection != 0) {
                    loader.scrollDirection
                } else {
                    val newSpreadIndex = copy.currentSpreadIndex
                    // Jumps and moves to the same or a later spread count as forward.
                    if (jumped || newSpreadIndex >= spreadIndex) Direction.forward else Direction.backward
                }
                // A null anchor passes null for animate, so updatePageWindow keeps the node's
                // dirty flag.
                refreshLayout(loader, direction, anchor, if (anchor == null) null else jumped, 4)
                if (copy.currentSpreadIndex != spreadIndex) {
                    loader.startIdleTimer()
                    loader.busyState.value = true
                    // The previous overlay job is cancelled before a new one replaces it.
                    val overlayJob = loader.overlayFlow
                    overlayJob?.cancel(null)
                    loader.overlayFlow = loader.coroutineScope.launch(
                        block = LoaderTask(loader, null, 1)
                    )
                    // Paged modes reposition the viewport; continuous scrolling sends a scroll
                    // event instead, and only for a JumpAnchor that changed the page.
                    if (copy.mode != ReadingMode.continuousScroll) {
                        val zoomMode = zoomModeOf(loader.context.preferences) ?: ZoomMode.default
                        val newSpreadIndex = copy.currentSpreadIndex
                        val movedForward = if (newSpreadIndex >= spreadIndex) 1 else 0
                        loader.cancelIdleJob()
                        val theme = loader.getTheme()
                        // Left-to-right reading moving forward starts at plus maxX; right-to-left
                        // moving forward starts at minus maxX. Moving forward starts at plus maxY,
                        // moving back at minus maxY.
                        val rightToLeft = if (copy.binding == PageBinding.rightToLeft) 1 else 0
                        val viewport = loader.getViewport()
                        val target: ThemeSettings
                        val ordinal = zoomMode.ordinal
                        // Ordinal 0 keeps the theme's scale, ordinal 1 resets to scale 1.0, and
                        // any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw NoWhenBranchMatchedException()
                            }
                            val maxX = viewport.a(1.0)
                            val maxY = viewport.b(1.0)
                            val startX = if (rightToLeft == movedForward) -maxX else maxX
                            val startY = if (movedForward == 0) -maxY else maxY
                            val offset = PanOffset(startX, startY)
                            // The scale here always comes out as 1.0, inside the 1 to 6 range.
                            val scale = Math.min(
                                Math.max(
                                    1.0,
                                    1.0
                                ), 6.0
                            )
                            val limitX = viewport.a(scale)
                            val offsetX = offset.x
                            // A NaN offset becomes 0; any other value is clamped between minus
                            // limitX and limitX.
                            val clampedX =
                                if (offsetX.isNaN()) 0.0 else Math.min(
                                    Math.max(offsetX, -limitX),
                                    limitX
                                )
                            val limitY = viewport.b(scale)
                            val offsetY = offset.y
                            val clampedY = if (!offsetY.isNaN()) Math.min(
                                Math.max(offsetY, -limitY),
                                limitY
                            ) else 0.0
                            val clamped = PanOffset(clampedX, clampedY)
                            target = ThemeSettings(scale, clamped)
                        } else {
                            // Without a stored scale the current scale falls back to 1.0.
                            var currentScale = 1.0
                            if (theme.hasScale()) {
                                currentScale = theme.scale
                            }
                            val maxX = viewport.a(currentScale)
                            val maxY = viewport.b(currentScale)
                            val startX = if (rightToLeft == movedForward) -maxX else maxX
                            val startY = if (movedForward == 0) -maxY else maxY
                            val offset = PanOffset(startX, startY)
                            val scale = clampScale(currentScale)
                            val clampedX = clampOffset(offset.x, viewport.a(scale))
                            val clampedY = clampOffset(offset.y, viewport.b(scale))
                            val clamped = PanOffset(clampedX, clampedY)
                            target = ThemeSettings(scale, clamped)
                        }
                        loader.setViewport(target)
                    } else if (anchor == JumpAnchor) {
                        val newPage = copy.currentPage
                        if (newPage != previousPage) {
                            loader.scrollEvents.trySend(ScrollToPage(newPage))
                        }
                    }
                }
                val newPage = copy.currentPage
                // Only a real page change notifies the callback; the dirty flag also needs the
                // page to differ from the copy's page before the block ran.
                if (newPage != previousPage) {
                    val currentSession = loader.bookInfo
                    if (currentSession != null) {
                        if (markDirty != 0 && newPage != startPage) {
                            currentSession.dirty = true
                        }
                        val callback = currentSession.layoutCallback
                        if (callback != null) {
                            callback.onPageChanged(newPage, copy.pageCount, currentSession.book.id())
                        }
                    }
                }
            }
            // Publishing follows bit 2 alone, even when the block changed nothing.
            if (publish != 0) {
                loader.publishLayout()
            }
        }

        // The following members come from the loader's other copies (BookLoader.2.kt) and from its
        // callers' names; they are what the callers and the sections above use.

        // Java callers name the default-argument form of mutateLayoutState.
        @JvmStatic
        @JvmName("mutateLayoutState\$default")
        fun mutateLayoutStateDefault(loader: BookLoader, anchor: LayoutAnchor?, block: (ReaderNavigator) -> Any?, flags: Int) =
            mutateLayoutState(loader, anchor, block, flags)

        /**
         * The window shows the navigator's current spread: its first page and, for a pair, its
         * second; a half of a wide page carries the side it shows for the binding. The resolver turns
         * both indices into page items, and the window carries the timestamp and spread index.
         */
        fun buildPageState(navigator: ReaderNavigator, timestamp: Long, resolver: (Int) -> PageItem): PageWindow {
            val spread: Spread? = navigator.currentSpread()
            val pageIndex: Int = spread?.firstPage() ?: navigator.currentPage
            val pairIndex: Int? = (spread as? RangeSegment)?.second
            val side: Side? = (spread as? PartSegment)?.let {
                // The first half in reading order is the right one for right-to-left binding.
                if ((it.part == 0) == (navigator.binding == PageBinding.rightToLeft)) Side.right else Side.left
            }
            return PageWindow(
                timestamp,
                navigator.currentSpreadIndex,
                resolver(pageIndex),
                if (pairIndex != null) resolver(pairIndex) else null,
                side
            )
        }

        // Maps each result kind to its page item.
        fun toPageItem(sm: PageResult): PageItem {
            return when (sm) {
                is LoadedPage2 -> ImagePageItem(sm.pageIndex, sm)
                is FailedPageResult -> FailedPageItem(sm.pageIndex, ErrorResult(sm.error), sm.fatal)
            }
        }

        /**
         * Copies the decoration from the window item with the same index. An image item gets it
         * only if it has none yet, and a placeholder only if it holds a bitmap. Any other item, an
         * absent window or an item without a decoration is returned unchanged.
         */
        fun withDecoration(cn: PageItem, n: PageWindow?): PageItem {
            if (n == null) return cn
            val cn2 = n.items().firstOrNull { it.index() == cn.index() } ?: return cn
            val d = cn2.decoration() ?: return cn
            return when (cn) {
                is ImagePageItem -> if (cn.decoration == null) cn.copy(decoration = d) else cn
                is BitmapPageItem -> if (cn.bitmap != null) cn.copy(decoration = d) else cn
                else -> cn
            }
        }

        // The loaded page an item holds; releasing it frees its bitmap.
        fun ownerOf(item: PageItem): LoadedPage2? = (item as? ImagePageItem)?.content

        // The zoom mode kept in the preferences under "zoom", or null when none is kept.
        fun zoomModeOf(preferences: SharedPreferences?): ZoomMode? =
            preferences?.getString("zoom", null)?.let { name -> ZoomMode.values().firstOrNull { it.name == name } }

        // Scales stay between 1 and 6.
        fun clampScale(scale: Double): Double = Math.min(Math.max(1.0, scale), 6.0)

        // A NaN offset becomes 0; any other value is clamped between minus limit and limit.
        fun clampOffset(offset: Double, limit: Double): Double =
            if (offset.isNaN()) 0.0 else Math.min(Math.max(offset, -limit), limit)
    }

    // The loader's page window, set by setDocument and read by getPageList.
    val pageListState: MutableState<PageWindow?> = mutableStateOf(null)
    var activeState: BookSession?
        get() = bookInfo
        set(value) { bookInfo = value }
    @JvmField
    val busyFlow: MutableState<Boolean> = busyState
    val coroutineContext: CoroutineContext get() = dispatcher
    @JvmField
    val scope: CoroutineScope = coroutineScope
    /** The fling started by the viewer's gesture handling; cancelIdleJob stops it. */
    @JvmField
    var idleJob: Job? = null
    /** Width divided by height of the last loaded image page, set only by updateRatio. */
    var aspectRatio: Float? = null
    var lastIndex: Int = 0

    fun getPageState(): ReaderNavigator? = eventChannel.value
    fun getPageList(): PageWindow? = pageListState.value
    fun getSettings(): LayoutSettings = statusState.value as LayoutSettings
    fun getTheme(): ThemeSettings = themeState.value
    fun getViewport(): Viewport = viewportState.value
    fun getFitMode(): FitMode = fitModeState.value

    /** Puts the detail into the opening status while the request of that epoch is still the current one. */
    fun applyLayoutIfCurrent(requestEpoch: Long, detail: DisplayText) {
        val opening = statusState.value as? Opening ?: return
        if (requestEpoch == epoch) statusState.value = Opening.copy(opening, null, detail, 0, null, 13)
    }

    fun setDocument(window: PageWindow?) {
        pageListState.value = window
    }

    // Setting an equal transform changes nothing; a change made outside zooming is counted.
    fun setViewport(theme: ThemeSettings) {
        if (theme != getTheme()) {
            themeState.value = theme
            if (!isZooming) {
                viewportChangeCount++
            }
        }
    }

    /** Keeps the zoom and pan inside the viewport after the page window changed. */
    fun updateVisibleRegion(keepPosition: Boolean) {
        val theme = getTheme()
        val constrained = theme.constrain(getViewport())
        if (keepPosition && constrained != theme) {
            setViewport(constrained)
        }
    }

    fun cancelPendingJobs() {
        collectJob?.cancel(null)
        collectJob = null
    }

    fun cancelIdleJob() {
        idleJob?.cancel(null)
        idleJob = null
    }

    /** A page turn hides the chrome. */
    fun startIdleTimer() {
        hideJob?.cancel(null)
        hideJob = null
        toolbarState.value = false
    }

    /**
     * Nothing is posted when there is no session; otherwise the listener hears the current page and
     * page count, the way a page change reports them.
     */
    fun publishLayout() {
        val session = bookInfo ?: return
        val navigator = getPageState() ?: return
        session.layoutCallback?.onPageChanged(navigator.currentPage, navigator.pageCount, session.book.id())
    }

    /**
     * Only loaded image pages count; the size comes from the result or, if absent, from the
     * bitmap, so a 1200x1600 page gives 0.75. A zero or negative side leaves the previous ratio in
     * place.
     */
    fun updateRatio(sm: PageResult) {
        if (sm is LoadedPage2) {
            val h = sm.content.bitmap
            val pageSize = sm.size ?: PageSize(h.width, h.height)
            if (pageSize.width > 0 && pageSize.height > 0) {
                this.aspectRatio = pageSize.width.toFloat() / pageSize.height.toFloat()
            }
        }
    }

    /**
     * Gives the image loader's peeked page for the index if one exists, else a placeholder
     * BitmapPageItem.
     */
    fun resolveNode(session: BookSession, index: Int, marker: Any?): PageItem {
        val sm = session.imageLoader.peekPage(index)
        return if (sm != null) toPageItem(sm) else BitmapPageItem(index)
    }

    /**
     * Returns the indices of image items marked stale, in window order (nothing sets
     * ImagePageItem.stale, so refreshLayout's separate load gets none). It returns nothing in
     * continuousScroll mode.
     */
    fun visiblePages(session: BookSession, pageWindow: PageWindow): List<Int> {
        if (getPageState()?.mode == ReadingMode.continuousScroll) return emptyList()
        return pageWindow.items().filter { it is ImagePageItem && it.stale }.map { it.index() }
    }

    /**
     * Builds the page-index list to keep loaded: the current spread, up to five spreads in the
     * reading direction and two behind it. Indices in highlightMap, and the current spread when d
     * is true, are removed.
     */
    fun collectPageIndices(iy2: ReaderNavigator, yw: Direction, d: Boolean): PageIndexList {
        val i = iy2.spreadFactory
        val h: Int = iy2.currentSpreadIndex
        val spreadGroups: MutableList<List<Int>> = ArrayList()
        // The current spread goes first, falling back to the single current page when there is no
        // spread. Example: current spread 3 reading forward gives spreads 3, 4 to 8, then 2 and 1.
        spreadGroups.add(pagesOf(i.spreadAt(h)) ?: listOf(iy2.currentPage))
        val i2 = if (yw == Direction.forward) 1 else -1
        for (i3 in 1..5) {
            pagesOf(i.spreadAt(i2 * i3 + h))?.let { spreadGroups.add(it) }
        }
        for (i3 in 1..2) {
            pagesOf(i.spreadAt(h - i2 * i3))?.let { spreadGroups.add(it) }
        }
        val spreadResult = PageIndexList.build(iy2.pageCount, spreadGroups)
        // Every index in this set is removed from the result below.
        val neededIndices: HashSet<Int> = HashSet()
        for (key in highlightMap.keys) if (key is Int) neededIndices.add(key)
        val current: List<Int> = pagesOf(iy2.currentSpread()) ?: listOf(iy2.currentPage)
        if (d) neededIndices.addAll(current)
        // With a node state, pages survive only if they are not excluded and either lie in the
        // current spread or already have an entry in the page store.
        val f: NodeState? = bookInfo?.nodeState
        if (f != null) {
            val owner = f.owner
            val filtered = spreadResult.groups.map { group ->
                group.filter { !neededIndices.contains(it) && (current.contains(it) || owner.hasPage(it)) }
            }
            val ts2 = PageIndexList.build(iy2.pageCount, filtered)
            f.transform = ts2
            f.measured = d
            return ts2
        } else if (neededIndices.isEmpty()) {
            return spreadResult
        }
        return PageIndexList.build(iy2.pageCount, spreadResult.groups.map { group -> group.filter { !neededIndices.contains(it) } })
    }

    private fun pagesOf(spread: Spread?): List<Int>? = spread?.pageIndices()?.map { it as Int }

    /**
     * Does nothing when there is no page window. Otherwise records failures by index, updates the aspect ratio, and swaps the new item into whichever window slot,
     * current or next, has the same index.
     */
    fun onPageLoaded(sm: PageResult) {
        val n = this.getPageList() ?: return
        val c1 = n.current
        if (sm is FailedPageResult) {
            this.linkTargets.put(sm.pageIndex, sm.error)
        }
        this.updateRatio(sm)
        // Continuous scroll takes the item as it is; paged modes decorate it from the window.
        val cn = if (this.getPageState()?.mode == ReadingMode.continuousScroll) {
            toPageItem(sm)
        } else {
            withDecoration(toPageItem(sm), n)
        }
        val cn2 = if (c1.index() == sm.index()) cn else c1
        val d = n.next
        val cn3 = if (d != null) if (d.index() == sm.index()) cn else d else null
        // The old window is passed to releaseUnusedPages after the new one is installed, so pages
        // dropped from the window can be freed.
        val n2 = n.copy(current = cn2, next = cn3)
        this.setDocument(n2)
        releaseUnusedPages(n, n2)
        this.updateVisibleRegion(true)
    }

    /**
     * A ready page that a load of the window of that epoch and generation gave and that the window
     * does not show (SnapToItemJob): the reader jumps to it, as the page slider does.
     */
    fun jumpTo(session: BookSession, index: Int, requestEpoch: Long, requestGeneration: Long) {
        mutateLayoutState(this, JumpAnchor, OrderedActionMapper(index, 8.toByte()), 14)
    }

    // The names the reader's screens use for the members above.
    fun navigator(): ReaderNavigator? = getPageState()
    fun getNavigator(): ReaderNavigator? = getPageState()
    fun fitMode(): FitMode = getFitMode()
    fun pageWindow(): PageWindow? = getPageList()
    fun getTransform(): ThemeSettings = getTheme()
    fun setTransform(theme: ThemeSettings) = setViewport(theme)

    // The display menu is open while menuVisibleState holds true; the volume sheet while
    // volumeSheetState does. The chrome's show and hide actions set them, the show actions only
    // while the book is shown (getActiveMarker is the loading state).
    @JvmField
    val displayMenuOpen: MutableState<Boolean> = menuVisibleState
    val volumeSheetState: MutableState<Boolean> = mutableStateOf(false)

    fun getActiveMarker(): Any = statusState.value

    fun setFocused(open: Boolean) {
        menuVisibleState.value = open
    }

    fun setInteractive(open: Boolean) {
        volumeSheetState.value = open
    }

    // The scale to apply once the page is measured; null drops it.
    fun setScale(scale: Float?) {
        pendingScale = scale
    }

    // The reader screen's names. The chrome covers the page while toolbarState holds true (a tap
    // in the middle toggles it, a page turn hides it); the page-turn overlay shows while a turn
    // settles (busyState, which LoaderTask clears).
    fun isImmersive(): Boolean = toolbarState.value

    @JvmField
    val overlayVisible: MutableState<Boolean> = busyState

    // The saving of the open Mac book to the device, whose active volume sheet the reader shows;
    // the opener of a Mac book sets it, and a book on the device has none.
    var saveController: JobHolder? = null

    fun savedState(): JobHolder? = saveController

    /**
     * The label of the shown pages, 1-based, out of the page count: "12 / 120" for one page and
     * "12-13 / 120" for a pair; null while there is no book or it has no pages.
     */
    fun pageInfo(): PageInfo? {
        val navigator = getPageState() ?: return null
        if (navigator.pageCount <= 0) return null
        val numbers = (pagesOf(navigator.currentSpread()) ?: listOf(navigator.currentPage)).map { it + 1 }.sorted()
        val first = numbers.first()
        val last = numbers.last()
        return PageInfo((if (first == last) "$first" else "$first-$last") + " / " + navigator.pageCount)
    }

    // The gesture handling's names: the reader settings it reads, and the zoom that keeps a swipe
    // from turning the page.
    @JvmField
    val settings: ReaderHost = context

    fun getZoomState(): ThemeSettings = getTheme()

    /**
     * Runs the page action a gesture chose: the next or previous spread moves the navigator with
     * the gesture as the anchor, so the reading direction follows the movement; toggleChrome shows
     * or hides the chrome; none changes nothing.
     */
    fun dispatch(action: ReaderAction, event: InputEvent) {
        when (action) {
            ReaderAction.nextSpread -> mutateLayoutState(this, event, { ValueConverter(6.toByte()).map(it) }, 14)
            ReaderAction.previousSpread -> mutateLayoutState(this, event, { ValueConverter(7.toByte()).map(it) }, 14)
            ReaderAction.toggleChrome -> toolbarState.value = !toolbarState.value
            ReaderAction.none -> {}
        }
    }

    /**
     * Where a fling reads the screen density its curve is measured in: the display's, until the
     * viewer sets its own.
     */
    @JvmField
    val densitySource = java.util.concurrent.atomic.AtomicReference<DecayInput>(
        DecayInput { android.content.res.Resources.getSystem().displayMetrics.density }
    )

    // The pinch and pan (ScrollGestureSuspend), from the loader's other copies (BookLoader.2.kt,
    // BookLoader.3.kt).

    /**
     * True only while zoomBy or adjustZoom sets the transform, so setViewport leaves
     * viewportChangeCount alone during a gesture.
     */
    var isZooming: Boolean = false

    /**
     * Counts transform changes made outside zooming (a page turn, a fling); a gesture that sees it
     * change starts over from the new transform.
     */
    var viewportChangeCount: Int = 0

    /**
     * The axes a pan may move along: none without a book, in continuous scroll or for fitScreen;
     * fitWidth allows vertical, fitHeight horizontal, and actualSize both.
     */
    fun getScrollAxes(): Set<Orientation> {
        val mode = getPageState()?.mode ?: return emptySet()
        if (mode == ReadingMode.continuousScroll) {
            return emptySet()
        }
        return when (getFitMode().ordinal) {
            1 -> setOf(Orientation.vertical)
            2 -> setOf(Orientation.horizontal)
            3 -> setOf(Orientation.horizontal, Orientation.vertical)
            else -> emptySet()
        }
    }

    // Continuous scrolling keeps no vertical offset.
    fun constrainTheme(theme: ThemeSettings): ThemeSettings {
        val offset = theme.offset
        if (getPageState()?.mode == ReadingMode.continuousScroll && offset.y != 0.0) {
            return ThemeSettings(theme.scale, PanOffset(offset.x, 0.0))
        }
        return theme
    }

    /**
     * Scales the transform a gesture started from (base) by factor and moves it by pan, in pixels,
     * keeping it inside the viewport; nothing happens until the book is shown. With base scale 2
     * and factor 1.5 the scale becomes 3 and the offset grows by 1.5 before the pan is added.
     */
    fun zoomBy(factor: Double, pan: FloatPair, base: ThemeSettings) {
        if (getSettings() != ReaderStateIdle.INSTANCE) {
            return
        }
        val viewport = getViewport()
        isZooming = true
        try {
            val targetScale = factor * base.scale
            // The 0.01 floor avoids dividing by a zero scale.
            val ratio = targetScale / Math.max(base.scale, 0.01)
            val scale = clampScale(targetScale)
            val x = clampOffset(base.offset.x * ratio, viewport.maxOffsetX(scale))
            val y = clampOffset(base.offset.y * ratio, viewport.maxOffsetY(scale))
            setViewport(constrainTheme(ThemeSettings(scale, PanOffset(x + pan.x, y + pan.y)).constrain(viewport)))
        } finally {
            isZooming = false
        }
    }

    /**
     * Ends a pinch: busyFlow goes false, and a scale at or below 1.02 snaps back to 1 with the
     * offset kept inside the viewport. Gives the transform set afterwards.
     */
    fun adjustZoom(): ThemeSettings {
        busyFlow.value = false
        var theme = getTheme()
        isZooming = true
        try {
            if (theme.scale <= 1.02) {
                val viewport = getViewport()
                val scale = clampScale(1.0)
                val offset = theme.offset
                theme = constrainTheme(
                    ThemeSettings(scale, PanOffset(clampOffset(offset.x, viewport.maxOffsetX(scale)), clampOffset(offset.y, viewport.maxOffsetY(scale))))
                )
            }
            setViewport(theme)
        } finally {
            isZooming = false
        }
        return getTheme()
    }

    // ScrollGestureSuspend's names for these members: the running fling (N) and whether the
    // continuous list is scrolling (c0), which a press stops (f0); the transform (t), the change
    // count (p), the pinch flag (q), zoomBy (k), adjustZoom (G), the navigator (o), the pan axes (B).
    val N: Job? get() = idleJob
    val c0: NoArgFunction get() = NoArgFunction { scrollingState.value }
    fun f0() = cancelIdleJob()
    fun t(): ThemeSettings = getTheme()
    val p: Int get() = viewportChangeCount
    val q: MutableState<Boolean> get() = busyFlow
    fun k(factor: Double, pan: FloatPair, base: ThemeSettings) = zoomBy(factor, pan, base)
    fun G(): ThemeSettings = adjustZoom()
    fun o(): ReaderNavigator? = navigator()
    fun B(): Set<Orientation> = getScrollAxes()

    // The reader screen's and chrome's names for the rest: the navigator (viewerInfo), the window
    // the chrome lays out for (wide from 600 dp), and the app container the chrome's binding
    // toggle writes the chosen binding back to.
    fun viewerInfo(): ReaderNavigator? = getPageState()

    @JvmField
    val windowInfo: WindowInfo = WindowInfo(android.content.res.Resources.getSystem())

    @JvmField
    val container: ReaderContainer = ReaderContainer(ProfileWrapper(context.preferences, 6.toByte()))

    /**
     * The chrome's shift buttons: in spread mode the pairs of the current volume start one page
     * later (step 1) or earlier (step -1) from the shown spread on; in the other modes the page
     * moves by step.
     */
    fun scheduleScroll(step: Int) {
        mutateLayoutState(this, CoroutineMarker.INSTANCE, OrderedActionMapper(step, 6.toByte()), 14)
    }

    // The mode row of the chrome: the spreads are rebuilt for the chosen mode around the current
    // page.
    fun selectReadingMode(mode: ReadingMode) {
        mutateLayoutState(this, CoroutineMarker.INSTANCE, { navigator ->
            navigator.mode = mode
            navigator.updateSpreadIndex()
        }, 14)
    }

    // The volume list and its previous and next buttons: a jump to the first page of the volume
    // with that index; an index with no volume changes nothing.
    fun showVolume(index: Int) {
        mutateLayoutState(this, JumpAnchor, { navigator ->
            val volume = navigator.spreads.firstOrNull { (it as ChunkRange).index == index } as ChunkRange?
            if (volume != null) {
                navigator.setPage(volume.pages.first)
            }
        }, 14)
    }

    /**
     * The save items of the display menu (save the book, pick its volumes) for a Mac book, which
     * its opener sets; null for a book on the device, which shows none.
     */
    val saveMenuState: MutableState<BookData?> = mutableStateOf(null)

    fun displayMenu(): BookData? = saveMenuState.value

    /**
     * Where a Mac's book sends its page back to its Mac (AppContainer.progressOutbox): closeBook
     * queues the page there and flushes the outbox while the Mac answers.
     */
    @JvmField
    var progressOutbox: ProgressOutbox? = null

    /**
     * Opens the book asked for as request requestId (the epoch it was made in): the open pass of
     * the reader's controller, over this loader's state.
     */
    suspend fun loadBook(event: ActivityEvent, requestId: Long) = controller.loadBook(event, requestId)

    /** The title of the book shown or being opened, as the open pass sets it. */
    var bookTitle: String?
        get() = titleState.value
        set(value) {
            titleState.value = value ?: ""
        }

    /** Loads one page of the book shown, or null when none is. */
    suspend fun fetchPage(index: Int): PageResult? = bookInfo?.imageLoader?.loadPage(index)

    /** The reader's open pass and the names it gives this loader's state. */
    val controller: ReaderController by lazy { ReaderController(this) }

    /**
     * Closes the book shown or being opened: epoch is raised first so a load still running stops,
     * the jobs are cancelled, the session and page window are dropped in one snapshot with the
     * state back to IdleStatus, then the old window's pages are released, the book's position locator
     * closed (it sends what it still holds) and the source closed.
     */
    fun closeBook() {
        epoch++
        loadJob?.cancel(null)
        loadJob = null
        cancelPendingJobs()
        cancelIdleJob()
        val session = bookInfo
        val window = getPageList()
        // The page shown is kept with the book's record (kept in the context's progress queue), the
        // rest of the record as it was; a book without one starts a record.
        val kept = controller.bookInfo ?: session?.let {
            BookEntry(it.key, it.key, BookProgress(titleState.value, 0, 0, emptyMap(), ReadingMode.spread,
                PageBinding.rightToLeft, FitMode.fitScreen, 0L), emptyList(), null)
        }
        val navigator = getPageState()
        if (session != null && kept != null && navigator != null) {
            val progress = kept.progress.copy(currentPage = navigator.currentPage, totalPageCount = navigator.pageCount,
                mode = navigator.mode, binding = navigator.binding, fitMode = getFitMode(), lastOpened = System.currentTimeMillis())
            (context.snapshotStore.secondary as kotlinx.coroutines.channels.SendChannel<Any?>?)?.trySend(PutRequest(kept.copy(progress = progress)))
        }
        // A Mac's book (its pages come through the pairing in its DataHub) also queues its page for
        // its Mac, keyed by the book's place on that Mac, and the outbox is flushed to it.
        val hub = (pageSource as? PageCache)?.source
        val outbox = progressOutbox
        if (session != null && hub != null && outbox != null && navigator != null) {
            val pairing = hub.tertiary as UnpairResult
            val bookKey = hub.primary as String
            val item = LibraryItem("/raikiri-remote/" + pairing.mac.id + "/" + bookKey, bookKey, titleState.value)
            val page = CacheKey2(navigator.currentPage, navigator.pageCount, System.currentTimeMillis(), bookKey)
            coroutineScope.launch {
                outbox.queueProgress(page, item)
                outbox.flushOutbox(pairing.mac.id, pairing.mac.serverId ?: "", pairing)
            }
        }
        controller.bookInfo = null
        Snapshot.withMutableSnapshot {
            bookInfo = null
            source = null
            pageSource = null
            eventChannel.value = null
            setDocument(null)
            statusState.value = IdleStatus
            readyState.value = false
            errorState.value = null
            menuVisibleState.value = false
            dialogState.value = null
        }
        releaseUnusedPages(window, null)
        session?.locator?.close()
        session?.imageLoader?.close()
    }
}

/**
 * The app container as the reader's actions reach it: settings is the settings preferences
 * ("raikiri.settings") that the loader reads, where a chosen binding is written back.
 */
class ReaderContainer(@JvmField val settings: ProfileWrapper)
