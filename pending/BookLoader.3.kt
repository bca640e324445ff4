/*
 * BookLoader keeps the Compose-observable state of an open book and coordinates the coroutine jobs
 * that load, lay out, scroll and clean up after it. Screen size drives computeViewport. Its result
 * goes into viewportState, and then zoom and pan go through zoomBy or updateViewport,
 * constrainTheme and setTheme. loadGeneration works as a token, so callbacks from an earlier load
 * are dropped. closeBook tears down in a fixed order: it cancels jobs, releases the render context
 * after they finish, resets all state in one snapshot, and closes the source behind any earlier
 * cleanup.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

// Holds the state fields and the page, layout, viewport and job handling for the loaded book.
// Members used here and declared elsewhere in this class:
//   companion: fun releaseUnusedPages(previous: PageWindow?, current: PageWindow?)
//   companion: fun mutateLayoutState(loader: BookLoader, scope: LayoutScope?, block: ComposableLambda, flags: Int)
//   companion: fun toPageItem(result: PageResult): PageItem
//   fun getPageList(): PageWindow?
//   fun getFitMode(): FitMode
//   fun getPageState(): ReaderNavigator?
//   fun getSettings(): LayoutSettings?
//   fun getBook(): BookData?
//   fun getViewport(): Viewport
//   fun getTheme(): ThemeSettings
//   fun measurePages(pages: PageWindow): ArrayList<PageMetrics>
//   fun buildSnapshot(session: BookSession): ReaderSnapshot?
class BookLoader {
    /**
     * Current session. closeBook sets it to null, and startStructureScan compares against it by
     * identity to tell whether a scan still belongs to the open book.
     */
    var session: BookSession? = null
    var renderContext: RenderContext? = null
    /**
     * Bumped by every closeBook call, so its value changes with each closed render context.
     */
    var renderGeneration = 0
    /**
     * Token raised by closeBook. updateProgress ignores any callback carrying another value, so a
     * scan of a closed book cannot write progress into the next load.
     */
    var loadGeneration = 0L
    var loadJob: Job? = null
    var metadataJob: Job? = null
    var pageLoadGroup: Job? = null
    var layoutJob: Job? = null
    var overlayJob: Job? = null
    var thumbnailJob: Job? = null
    var scrollJob: Job? = null
    var cleanupJob: Job? = null
    var progressJob: Job? = null
    /**
     * Both flags are reset to false by closeBook.
     */
    var layoutReady = false
    var positionRestored = false
    var pendingSnapshot: ReaderSnapshot? = null
    var pendingZoom: Float? = null
    var listener: ReaderListener? = null
    /**
     * True only while the body of zoomBy runs. setTheme reads it to leave viewportChangeCount
     * untouched during zoom gestures.
     */
    var isZooming = false
    /**
     * Counts theme changes made outside zooming. Setting an equal theme does not count.
     */
    var viewportChangeCount = 0
    val host: LoaderHost
    val scope: CoroutineScope
    val layoutSettingsState: MutableState<LayoutSettings?>
    val pageWindowState: MutableState<PageWindow?>
    val coverState: MutableState<Any?>
    val loadedState: MutableState<Boolean>
    val controlsVisibleState: MutableState<Boolean>
    val overlayVisibleState: MutableState<Boolean>
    val searchActiveState: MutableState<Boolean>
    val currentPageState: MutableIntState
    val scrollFractionState: MutableFloatState
    val zoomState: MutableState<Float?>
    val selectionState: MutableState<Any?>
    val themeState: MutableState<ThemeSettings>
    val bookmarkedState: MutableState<Boolean>
    val viewportState: MutableState<Viewport>
    val outlineState: MutableState<Any?>
    val interactionLockedState: MutableState<Boolean>
    val tocState: MutableState<Any?>
    val pageGapState: MutableIntState
    /**
     * closeBook drains this channel so the next book never receives events queued for the previous
     * one.
     */
    val pendingEvents: Channel<Any>
    val messageState: MutableState<Any?>
    var closed = false
    /**
     * Maps a session id to a Job that completes when that session's source has closed. closeBook
     * prunes entries that are already complete before adding a new one.
     */
    val cleanupJobs: HashMap<Any, Job>
    val extraMarkers: LinkedHashSet<PageMarker>
    var searchState: SearchState? = null
    /**
     * Failures and replacements are keyed by page index and consulted only when the source has no
     * page there. closeBook clears both.
     */
    val pageFailures: HashMap<Int, PageFailure>
    val pageReplacements: HashMap<Int, PageReplacement>
    val pageJobs: ArrayList<Job>
    val screenSizeFlow: StateFlow<ScreenSize?>
    /**
     * Context for the coroutines that closeBook launches on the host scope to release the render
     * context and close the source.
     */
    val cleanupContext: CoroutineContext

    fun setZoom(zoom: Float?) {
        zoomState.value = zoom
    }

    /**
     * Applies progress only when the generation matches and the settings are still in the loading
     * state. For example, a callback tagged 3 that arrives after closeBook raised the token to 4
     * is dropped.
     */
    fun updateProgress(generation: Long, progress: LoadProgress) {
        if (loadGeneration == generation) {
            val loading = getSettings() as? LoadingLayoutSettings
            if (loading != null) {
                setLayoutSettings(loading.copy(progress = progress))
            }
        }
    }

    fun setInteractionLocked(locked: Boolean) {
        interactionLockedState.value = locked
    }

    fun setPageWindow(pages: PageWindow?) {
        pageWindowState.value = pages
    }

    fun setLayoutSettings(settings: LayoutSettings?) {
        layoutSettingsState.value = settings
    }

    fun setControlsVisible(visible: Boolean) {
        controlsVisibleState.value = visible
    }

    fun setTheme(theme: ThemeSettings) {
        // Setting an equal theme writes nothing, so observers are not notified and the counter
        // stays the same.
        if (theme != getTheme()) {
            themeState.value = theme
            // Changes made while zooming are not counted
            if (!isZooming) {
                viewportChangeCount++
            }
        }
    }

    fun goToPage(index: Int) {
        // Scrolls through mutateLayoutState with InstantLayoutScope and flags 14.
        mutateLayoutState(this, InstantLayoutScope, ComposableLambda { layout -> layout.scrollToPage(index) }, 14)
    }

    suspend fun awaitCleanup() {
        // Iterates over a copy, because join suspends and closeBook may add or remove map entries
        // in the meantime.
        for (job in cleanupJobs.values.toList()) {
            job.join()
        }
    }

    /**
     * Resolves a page in order of precedence: a loaded result from the source, then a recorded
     * failure (flagged fatal for FatalPageFailure), then a replacement, and otherwise a pending
     * placeholder.
     */
    fun pageItemAt(session: BookSession, index: Int, placeholder: PlaceholderStyle): PageItem {
        val result = session.source.pageAt(index)
        if (result == null) {
            val failure = pageFailures[index]
            if (failure != null) {
                return FailedPageItem(index, FailureDetails(failure), failure is FatalPageFailure)
            }
            val replacement = pageReplacements[index]
            if (replacement != null) {
                return ReplacedPageItem(index, replacement, true)
            }
            return PendingPageItem(index, placeholder, 4)
        }
        return toPageItem(result)
    }

    fun cancelPageJobs() {
        // The group is cancelled and cleared before the individual jobs, and the list is emptied
        // so a second call does nothing.
        pageLoadGroup?.cancel()
        pageLoadGroup = null
        val jobs = pageJobs
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
    }

    fun startStructureScan(session: BookSession, document: DocumentFile, generation: Long) {
        // Evaluated on each call, so the scan sees false as soon as closeBook clears the session
        // or another session takes its place.
        val isCurrent = { this.session === session }
        // Stored on the session so closeBook can cancel the scan.
        session.scanJob = scope.launch {
            document.scan(isCurrent) { progress -> updateProgress(generation, progress) }
        }
    }

    /**
     * Falls back to the default theme when there is no navigator or the mode is continuous
     * scrolling. Otherwise it starts at zoom 1 in the corner where reading begins. With maxX 200,
     * x is 200 for left-to-right and -200 for right-to-left, and y is maxY.
     */
    fun initialTheme(): ThemeSettings {
        val navigator = getPageState() ?: return ThemeSettings()
        if (navigator.scrollMode == ScrollMode.continuousScroll) {
            return ThemeSettings()
        }
        val rightToLeft = navigator.readingDirection == ReadingDirection.rightToLeft
        val viewport = getViewport()
        val maxX = viewport.maxOffsetX(1.0)
        val maxY = viewport.maxOffsetY(1.0)
        // Start at the edge where reading begins
        val start = Vector2(if (rightToLeft) -maxX else maxX, maxY)
        val zoom = clampZoom(1.0)
        return ThemeSettings(
            zoom,
            Vector2(clampOffset(start.x, viewport.maxOffsetX(zoom)), clampOffset(start.y, viewport.maxOffsetY(zoom)))
        )
    }

    /**
     * Order matters here: the token is raised first, jobs are captured before they are nulled, the
     * snapshot is built before the session is dropped, and state is reset before the source is
     * closed.
     */
    fun closeBook() {
        val host = this.host
        val hostScope = host.scope
        val session = this.session
        // Raising the generation first makes any progress callback still in flight stale.
        closed = true
        loadGeneration += 1L
        // Captured before the fields are cleared so the release coroutine can join them.
        val previousLoad = loadJob
        val previousLayout = layoutJob
        previousLoad?.cancel()
        metadataJob?.cancel()
        cancelPageJobs()
        cancelScrollJob()
        layoutJob?.cancel()
        overlayJob?.cancel()
        thumbnailJob?.cancel()
        loadJob = null
        layoutJob = null
        val context = renderContext
        val cleanupContext = this.cleanupContext
        if (context != null) {
            // Release the render context once the cancelled jobs have finished
            hostScope.launch(cleanupContext) {
                previousLoad?.join()
                previousLayout?.join()
                context.close()
            }
        }
        renderContext = null
        renderGeneration++
        setZoom(null)
        session?.prefetch?.job?.cancel()
        session?.scanJob?.cancel()
        session?.document?.close()
        val book = getBook()
        if (book != null) {
            // Releases the page cache and clears highlight and selection on the book before the
            // session goes away.
            val pageCache = book.pageCacheState
            pageCache.value?.release()
            pageCache.value = null
            book.highlightState.value = null
            assignValue(book.selection, null)
        }
        // Retains no pages, then cancels anything still pending in the source.
        session?.source?.retain(emptyList())
        session?.source?.cancelPending()
        layoutReady = false
        positionRestored = false
        // Built while the session is still known; when buildSnapshot returns null it falls back to
        // pendingSnapshot. It is null when no session was open.
        val snapshot = if (session != null) buildSnapshot(session) ?: pendingSnapshot else null
        // Read before the page window is set to null so releaseUnusedPages can still see the old
        // pages.
        val pages = getPageList()
        this.session = null
        pendingSnapshot = null
        pendingZoom = null
        pageFailures.clear()
        pageReplacements.clear()
        // Reset all observable state in one snapshot
        Snapshot.withMutableSnapshot {
            setLayoutSettings(IdleLayoutSettings)
            messageState.value = null
            setPageWindow(null)
            loadedState.value = false
            setControlsVisible(false)
            overlayVisibleState.value = false
            searchActiveState.value = false
            setInteractionLocked(false)
            selectionState.value = null
            setTheme(ThemeSettings())
            viewportState.value = Viewport(PixelSize.ZERO, PixelSize.ZERO)
            bookmarkedState.value = false
        }
        progressJob?.cancel()
        progressJob = null
        releaseUnusedPages(pages, null)
        extraMarkers.clear()
        // Drop events still queued for the closed book
        while (pendingEvents.tryReceive().isSuccess) {
        }
        // With no session open, closing stops after the reset: no snapshot is sent and no source
        // is closed.
        if (session == null) {
            return
        }
        if (snapshot != null) {
            try {
                // Send failures are swallowed so that closing always goes on to the cleanup below.
                host.controller.commands.trySend(SnapshotMessage(snapshot))
            } catch (e: Exception) {
            }
        }
        val previousCleanup = cleanupJob
        val done = Job()
        // Each close waits for the previous cleanup first, so sources close one after another in
        // the order their books were closed.
        val cleanup = hostScope.launch(cleanupContext) {
            previousCleanup?.join()
            session.source.close()
        }
        // done completes however cleanup ends, including by cancellation, and awaitCleanup joins
        // it.
        cleanup.invokeOnCompletion { done.complete() }
        cleanupJob = cleanup
        val jobs = cleanupJobs
        val iterator = jobs.values.iterator()
        // Removes finished entries so the map holds only cleanups still running.
        while (iterator.hasNext()) {
            val job = iterator.next()
            if (job.isCompleted) {
                iterator.remove()
            }
        }
        // Keyed by session id, so a second close with the same id replaces the earlier entry.
        jobs[session.id] = done
    }

    fun cancelScrollJob() {
        scrollJob?.cancel()
        scrollJob = null
    }

    fun computeViewport(): Viewport {
        // Without a screen size both sizes are zero, and every maxOffset check then sees no scroll
        // range.
        val screen = screenSizeFlow.value ?: return Viewport(PixelSize.ZERO, PixelSize.ZERO)
        val height = screen.height
        val width = screen.width
        val viewSize = PixelSize(width, height)
        val navigator = getPageState()
        val pages = getPageList()
        // Only paginated modes that are not fitScreen measure the pages. When an anchor exists,
        // the first page metric is paired with it, and the content size comes from layoutPages
        // with the current page gap. Otherwise content equals the view.
        if (navigator != null && pages != null && navigator.scrollMode != ScrollMode.continuousScroll && getFitMode() != FitMode.fitScreen) {
            val metrics = measurePages(pages)
            val anchor = pages.anchor
            val anchoredPage = if (anchor != null) metrics.firstOrNull()?.let { it to anchor } else null
            val layout = layoutPages(width.toFloat(), height.toFloat(), metrics, anchoredPage, getFitMode(), pageGapState.intValue)
            return Viewport(viewSize, layout.contentSize)
        }
        return Viewport(viewSize, viewSize)
    }

    fun relayoutIfStale() {
        val session = session
        // Relayouts only when the source revision differs from the one the layout was built for.
        if (session != null && getPageState() != null && session.source.revision != session.layoutRevision) {
            mutateLayoutState(this, null, ComposableLambda { layout -> layout.relayout() }, 8)
        }
    }

    fun constrainTheme(theme: ThemeSettings): ThemeSettings {
        val offset = theme.offset
        // Continuous scrolling keeps no vertical offset
        if (getPageState()?.scrollMode == ScrollMode.continuousScroll && offset.y != 0.0) {
            return ThemeSettings(theme.zoom, Vector2(offset.x, 0.0))
        }
        return theme
    }

    /**
     * Nothing changes when the computed viewport equals the current one. With keepPosition, the
     * offset keeps its fraction of the scroll range. For example, x 100 with an old maxX of 400
     * gives 0.25, which becomes 200 when the new maxX is 800. An old range of 0 yields fraction 0.
     */
    fun updateViewport(keepPosition: Boolean) {
        val viewport = computeViewport()
        val previous = getViewport()
        if (viewport != previous) {
            viewportState.value = viewport
            if (keepPosition) {
                // Keep the relative position within the scrollable range
                val theme = getTheme()
                val zoom = clampZoom(theme.zoom)
                val offset = theme.offset
                val x = offset.x
                val previousMaxX = previous.maxOffsetX(zoom)
                // The ratio passes through clampOffset with a limit of 1.0 before it is scaled to
                // the new range.
                val fractionX = if (previousMaxX > 0.0) clampOffset(x / previousMaxX, 1.0) else 0.0
                val newX = viewport.maxOffsetX(zoom) * fractionX
                val y = offset.y
                val previousMaxY = previous.maxOffsetY(zoom)
                val fractionY = if (previousMaxY > 0.0) clampOffset(y / previousMaxY, 1.0) else 0.0
                val newY = viewport.maxOffsetY(zoom) * fractionY
                val scaled = Vector2(newX, newY)
                val newZoom = clampZoom(zoom)
                setTheme(
                    constrainTheme(
                        ThemeSettings(
                            newZoom,
                            Vector2(
                                clampOffset(scaled.x, viewport.maxOffsetX(newZoom)),
                                clampOffset(scaled.y, viewport.maxOffsetY(newZoom))
                            )
                        )
                    )
                )
            }
        }
    }

    fun restartOverlayTimer() {
        // Hides the overlay and cancels the previous job before launching a new one that shows it
        // again.
        overlayVisibleState.value = false
        overlayJob?.cancel()
        overlayJob = scope.launch {
            overlayVisibleState.value = true
        }
    }

    fun launchPageLoads(
        session: BookSession,
        generation: Long,
        startTime: Long,
        pageScope: CoroutineScope,
        group: CompletableJob,
        pages: ArrayList<Deferred<Any?>>,
    ) {
        // Kept in the field so cancelPageJobs can cancel it. complete lets the group finish once
        // any children it has finish.
        pageLoadGroup = group
        for (deferred in pages) {
            // UNDISPATCHED starts each await in the caller right away, up to its first suspension.
            pageScope.launch(start = CoroutineStart.UNDISPATCHED) {
                deferred.await()
            }
        }
        group.complete()
    }

    // Waits for the first result; the second flag tells whether it came from the secondary source
    suspend fun awaitFirst(primary: Deferred<Any?>, secondary: Deferred<Any?>?): Pair<Any?, Boolean> {
        if (secondary != null) {
            // select is biased toward the first clause, so primary wins when both results are
            // already available.
            val result = select<Pair<Any?, Boolean>> {
                primary.onAwait { it to false }
                secondary.onAwait { it to true }
            }
            // Only the secondary is cancelled when the primary wins. A secondary win leaves the
            // primary running.
            if (!result.second) {
                secondary.cancel()
            }
            return result
        }
        return primary.await() to false
    }

    fun markers(): List<PageMarker> {
        val pages = getPageList()
        // Markers from the page window come first, then extraMarkers. distinct removes duplicates
        // and keeps the first occurrence. Pages without a marker are skipped.
        val fromPages: Collection<PageMarker>? = pages?.items()?.mapNotNull { markerFor(it) }
        return (fromPages ?: emptyList()).plus(extraMarkers).distinct()
    }

    fun zoomBy(factor: Double, pan: Vector2, base: ThemeSettings) {
        // Zooming is ignored until the layout is ready.
        if (getSettings() != ReadyLayoutSettings) {
            return
        }
        val viewport = getViewport()
        isZooming = true
        try {
            val oldZoom = base.zoom
            // With base zoom 2 and factor 1.5, the target is 3 and the scale 1.5, so offset (100,
            // 40) becomes (150, 60) before clamping. The pan is then added and the result is
            // clamped to the viewport. The 0.01 floor avoids dividing by a zero base zoom.
            val targetZoom = factor * oldZoom
            val scale = targetZoom / Math.max(oldZoom, 0.01)
            val offset = base.offset
            val scaled = Vector2(offset.x * scale, offset.y * scale)
            val zoom = clampZoom(targetZoom)
            val clamped = Vector2(clampOffset(scaled.x, viewport.maxOffsetX(zoom)), clampOffset(scaled.y, viewport.maxOffsetY(zoom)))
            setTheme(constrainTheme(ThemeSettings(zoom, Vector2(clamped.x + pan.x, clamped.y + pan.y)).clampTo(viewport)))
        } finally {
            // Reset in finally so a throw cannot leave theme counting switched off.
            isZooming = false
        }
    }

    companion object {
        @JvmField
        val LOADING_MESSAGES: Set<String> = setOf(
            "\u672c\u306e\u69cb\u6210\u3092\u8aad\u3093\u3067\u3044\u307e\u3059\u2026",
            "\u624b\u5143\u306b\u5199\u3057\u3066\u3044\u307e\u3059 %d%%"
        )
    }
}
