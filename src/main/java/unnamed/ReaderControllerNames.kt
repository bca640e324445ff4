/*
 * What ReaderController's open pass works with, over the reader's loader (BookLoader) whose state
 * it fills. The book source (the app's BookDataSource) finds a book asked for (loadManifest, its
 * FileNode, read on the I/O threads) and opens its pages (openBook, in the book's open session, an
 * ArchiveSession), and tells the messages shown while it does. The render session is the loader of
 * the book's page images (PageImageLoader); the page layout is the reader's navigator
 * (ReaderNavigator), built for the layout Layouts.chooseLayout picks from the kept record, the
 * settings and the book (LayoutChoice.resolve). RenderShownPagesBlock renders the first pages shown as PendingPage
 * tasks, whose outcomes (PageOutcome) become the page window's items (ReaderTask's page item kind,
 * which leaves any other page to the loader); collectPages gives the
 * window the pages still rendering. PageProbe tells a book whose first page is wide (a book of
 * spreads, read page by page). A position locator (PositionLocator) finds where a book is being
 * read elsewhere and is told the pages shown (watchLocator); a spread book (SpreadBook) lays out its
 * own spreads, which no book of the app does.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The book source.

fun BookDataSource.searchingMessage(event: ActivityEvent): DisplayText? = null

suspend fun BookDataSource.loadManifest(event: ActivityEvent): FileNode =
    withContext(Dispatchers.IO) { buildRemoteRequest(event) } as FileNode

fun BookDataSource.preparingMessage(event: ActivityEvent): DisplayText =
    LocalizedText(ReaderController.STATUS_MESSAGES.first(), emptyList())

/** A book of the library is read through its pages, in the book's open session; a Mac's book is a page source. */
suspend fun BookDataSource.openBook(event: ActivityEvent, manifest: FileNode): PageSource {
    val session = ArchiveSession()
    return when (val opened = withContext(Dispatchers.IO + session) { loadTree(event, manifest) }) {
        is PageSource -> opened
        is Book -> BookPages(opened, manifest.id, session)
        else -> throw FileException("ファイルを読み込めません: %@", listOf(BookDataSource.titleOf(event, manifest)))
    }
}

fun BookDataSource.documentIdOf(event: ActivityEvent, manifest: FileNode): String = manifest.id

fun BookDataSource.pagesMessage(event: ActivityEvent, count: Int): DisplayText? = null

/** The record the book was last closed with, once the puts queued before are stored. */
suspend fun StateHolder3.load(key: String): BookEntry? {
    awaitCollection()
    return (primary as ReadingProgressStore?)?.getBook(key)
}

// An opened book's pages. Every page of the app's sources is known once the book is open.

fun PageSource.isStreaming(): Boolean = false

suspend fun PageSource.goTo(page: Int): Boolean = page in 0 until pageCount

fun PageSource.contents(): PageContents = PageContents(layout)

/** An opened book's pages as the layout takes them: their count and the volumes (entries). */
class PageContents(private val layout: PageLayout2) {
    val entries: List<ChunkRange> get() = layout.chunks

    fun count(): Int = layout.pages.size
}

// The render session.

val PageImageLoader.spreadOffset: Int get() = 0

val PageImageLoader.isReadOnly: Boolean get() = false

/** Whether the first page of a book (a page of probe) is wide. */
object PageProbe {
    suspend fun probe(count: Int, probe: suspend (Int) -> Boolean): Boolean = count > 0 && probe(0)
}

/** Loads a page of the session and tells whether it is wider than high. */
class WidePageProbe(private val session: PageImageLoader, completion: Any?) : suspend (Int) -> Boolean {
    override suspend fun invoke(index: Int): Boolean {
        val page = session.loadPage(index) as? LoadedPage2 ?: return false
        val size = page.size ?: PageSize(page.content.bitmap.width, page.content.bitmap.height)
        return size.width > size.height
    }
}

// The page layout.

/** What a book opens in: its mode, binding, fit mode and page (null for the first). */
class LayoutChoice(
    @JvmField val mode: ReadingMode,
    @JvmField val binding: PageBinding,
    @JvmField val fitMode: FitMode,
    @JvmField val page: Int?,
    @JvmField val style: String,
) {
    companion object {
        /** The navigator of the choice over the volumes (entries) of a book of count pages. */
        @JvmStatic
        fun resolve(choice: LayoutChoice, entries: List<ChunkRange>, count: Int): ReaderNavigator {
            val navigator = ReaderNavigator()
            navigator.spreads = entries
            navigator.pageCount = count
            navigator.mode = choice.mode
            navigator.binding = choice.binding
            navigator.pairShiftPages = emptyMap<Int, Any>()
            navigator.widePages = emptySet<Int>()
            navigator.spreadFactory =
                StateReader.buildSelectionSegments(navigator.spreads, navigator.mode, navigator.widePages, navigator.pairShiftPages)
            navigator.setPage(0)
            val page = choice.page
            if (page != null && page in 0 until count) navigator.setPage(page)
            return navigator
        }
    }
}

object LayoutRules {
    fun spreadPreference(settings: ProfileWrapper): PageBinding? = setting(settings, SettingKey.binding, PageBinding.values())

    fun marginPreference(settings: ProfileWrapper): FitMode? = setting(settings, SettingKey.fitMode, FitMode.values())

    fun gapPreference(settings: ProfileWrapper): ReadingMode? = setting(settings, SettingKey.readingMode, ReadingMode.values())

    /** Pages are never cropped to their content. */
    fun allowsCropping(mode: ReadingMode): Boolean = false

    /** Whether a page of this size shows whole within the limit. */
    fun fitsWithin(size: PageSize?, limit: DecodeTarget, offset: Int): Boolean =
        size != null && limit.requestedSize(size) == size

    private fun <T : Enum<T>> setting(settings: ProfileWrapper, key: SettingKey, values: Array<T>): T? {
        val name = (settings.target as android.content.SharedPreferences?)?.getString(key.name, null)
        return values.firstOrNull { it.name == name }
    }
}

/** A decode target that scales a page down to fit within width by height. */
class FixedSizeLimit(@JvmField val width: Int, @JvmField val height: Int) : DecodeTarget {
    override fun requestedSize(image: PageSize): PageSize {
        if (image.width <= width && image.height <= height) return image
        val scale = minOf(width.toDouble() / image.width, height.toDouble() / image.height)
        return PageSize(ImageScaling.scaleDimension(image.width, scale), ImageScaling.scaleDimension(image.height, scale))
    }
}

/** The pages shown together: those of the current spread. */
fun ReaderNavigator.selection(): PageSelection? = currentSpread()?.let { PageSelection(it) }

class PageSelection(private val spread: Spread) {
    @Suppress("UNCHECKED_CAST")
    fun pageIndices(): List<Int> = spread.pageIndices() as List<Int>
}

// The first pages.

/** Whether a page's task has finished. */
interface JobState {
    fun isCompleted(): Boolean
}

/** The task rendering one page. */
class PendingPage(private val task: Deferred<PageResult>) : JobState {
    override fun isCompleted(): Boolean = task.isCompleted

    suspend fun await(): PageResult = task.await()
}

/** What rendering a page gave (state), and whether the page window is still to take it (changed). */
class PageOutcome(@JvmField val state: Any, @JvmField val changed: Any)

object PageOutcomes {
    /** A finished page's outcome, which the window takes as it is built. */
    fun from(result: PageResult): PageOutcome = PageOutcome(result, false)
}

/**
 * Starts the rendering of each page shown in pageScope (its tasks go to tasks.element, in the order
 * of pageIndices) and waits for them; each gives its finished outcome.
 */
class RenderShownPagesBlock(
    private val pageIndices: List<Int>,
    private val tasks: ValueRef,
    private val controller: ReaderController,
    private val requestId: Long,
    private val fitFlags: List<Boolean>,
    private val session: PageImageLoader,
    private val limit: DecodeTarget,
    private val pageScope: CoroutineScope,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val started = pageIndices.map { index -> PendingPage(pageScope.async { session.loadPage(index) }) }
        tasks.element = started
        return started.map { PageOutcomes.from(it.await()) }
    }
}

/** A page that links to another place, as a page of a document can; none of the app's does. */
interface LinkPage {
    val target: Any
}

/** A page that can be highlighted, as a page found by a search can; none of the app's is. */
interface MarkedPage {
    val highlighted: Boolean
}

class HighlightEntry(@JvmField val page: MarkedPage)

// The book's file and where it is read elsewhere.

val EventWrapper.name: String get() = path.substringAfterLast('/')

/** A book of this device is a file of its own, not one inside another. */
val EventWrapper.isNested: Boolean get() = false

val EventWrapper.isFolder: Boolean get() = java.io.File(path).isDirectory

data class SourceRef(val location: String, val name: String)

data class SourceIcon(val kind: String)

enum class SourceKind { file, folder, none }

/** The file a book was opened from, what it is and its icon, for the reader to tell. */
class SourceInfo(
    @JvmField val source: EventWrapper,
    @JvmField val kind: SourceKind,
    @JvmField val icon: SourceIcon,
    @JvmField val scope: CoroutineScope,
)

/**
 * Where a book is being read elsewhere (a Mac's book on its Mac: PagePrefetcher; a book saved from
 * a Mac, on that Mac: PageLoader): requestRange tells it the page shown and the page count,
 * waitForRange the page to start at when the book was read there since the kept position (within
 * count pages, or past them for a streaming book), onPageEvent moves the reader, once the book
 * shows, to the page it was read at there since, and close sends what is still to be told.
 */
interface PositionLocator {
    fun requestRange(start: Int, end: Int, resetPointer: Boolean)

    suspend fun waitForRange(progress: BookProgress?, firstVisible: Int, retrieveAtLeast: Boolean): Int?

    suspend fun onPageEvent(state: PageHost, event: PageJumpAction)

    fun close()
}

/** Gives the pairing a Mac's book is read through, or null when there is none. */
fun interface PairingSource {
    suspend fun currentPage(): UnpairResult?
}

/** A book that lays out its own spreads. */
interface SpreadBook

class SpreadController(@JvmField val book: SpreadBook)

// The open pass's steps on the loader.

/** Shows the message while request requestId is still the current one. */
fun ReaderController.applyLayoutIfCurrent(requestId: Long, message: DisplayText?) {
    if (epoch == requestId) setLoadState(Opening(bookTitle ?: "", message, 0, null))
}

fun ReaderController.setLoadState(state: LayoutSettings) {
    renderState.value = state
    currentPageState.value = state is ReaderStateIdle
    if (state is ReaderStateError) errorFlow.value = state.message
}

fun Opening.copy(title: String): Opening = Opening(title, detailText, seconds, copyFraction)

/** Why the book could not be opened, as the reader tells it. */
fun LoadError(error: Exception, title: String?): DisplayText =
    ErrorDescriber.describe(error, Locale.getDefault()) ?: PlainText(error.toString())

fun LoadFailedState(title: String?, error: DisplayText): ReaderStateError = ReaderStateError(error)

/** Releases what a load that did not publish took: the render session closes the book too. */
fun ReaderController.discard(session: PageImageLoader?, book: PageSource?) {
    if (session != null) session.close() else book?.close()
}

/** The page window of the layout, its items resolved by number (ReaderTask's page item kind). */
fun ReaderController.createPager(layout: ReaderNavigator, generation: Long, resolver: ValueCallback): PageWindow =
    BookLoader.buildPageState(layout, generation) { resolver.invoke(it) as PageItem }

fun ReaderController.computeLayout(): Any? = errorState2.value?.currentSpread()

fun ReaderController.buildToolbarState(): Boolean = false

/** A book opens with the chrome hidden. */
fun ReaderController.setToolbarState(state: Boolean) {
    loader.toolbarState.value = state
}

/** The pages still rendering go to the page window as they finish, while the load is the current one. */
fun ReaderController.collectPages(
    session: BookSession,
    requestId: Long,
    generation: Long,
    scope: CoroutineScope,
    job: Job,
    tasks: List<PendingPage>,
) {
    if (tasks.isEmpty()) return
    pendingSubscription = scope.launch {
        for (task in tasks) {
            val result = task.await()
            if (epoch == requestId && activeState === session) loader.onPageLoaded(result)
        }
    }
}

/** The loader shows the session's book from its pages, and keeps the record it closes it with. */
fun ReaderController.attachPager(session: BookSession, pager: PageWindow) {
    lastLayout = pager
    loader.source = session.book
    loader.pageSource = session.source
    bookInfo = session.saved
}

fun ReaderController.applySpread(spread: SpreadController, layout: ReaderNavigator, direction: Direction, animate: Boolean) {
}

fun ReaderController.loadSpread(session: BookSession, spread: SpreadController, requestId: Long) {
}

fun ReaderController.renderConfigFor(controller: ReaderController, layout: ReaderNavigator): PageIndexList =
    loader.collectPageIndices(layout, Direction.forward, false)

/** The page window is laid out again for the navigator, and the pages it still lacks load. */
fun ReaderController.updateNavigation() = BookLoader.refreshLayout(loader, scrollDirection, null, null, 4)

fun ReaderController.startPrefetch(session: BookSession, requestId: Long) {
}

/**
 * The page turned to and the page count go to the locator as the reader turns, while the session is
 * the one shown; the locator may move the shown book to another page (through the slider's jump).
 */
fun ReaderController.watchLocator(session: BookSession, locator: PositionLocator, requestId: Long) {
    coroutineScope.launch {
        locator.onPageEvent(PageHost(this@watchLocator, session)) { page ->
            if (activeState === session) BookLoader.mutateLayoutState(loader, JumpAnchor, OrderedActionMapper(page, 8), 14)
        }
    }
    coroutineScope.launch {
        // The page the book opened at is no turn; the pages turned to from it are.
        snapshotFlow { errorState2.value }.takeWhile { activeState === session }.filterNotNull().drop(1).collect {
            locator.requestRange(it.currentPage, it.pageCount, false)
        }
    }
}
