/*
 * Keeps one preview state per page and fills it on demand: loadPreview decodes a page through the
 * current page loader and records Empty or Ready, while a coroutine launched at construction runs
 * in the parent scope.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewLoader(
    private val fileSource: BitmapDecoder,
    private val cache: BookOpener,
    private val dispatcher: ValueCallback,
    private val path: String,
    private val fileDescriptor: CoverCache,
    parentScope: CoroutineScope,
) {
    private var source: PageLoader2? = null

    /** Where the page picker stands: opening the book, unable to, or showing its pages. */
    val state = mutableState<PickerState>(PickerLoadingState.INSTANCE)
    private val pageStates = HashMap<Int, MutableState<ImagePreviewState>>()

    private var closed: Boolean = false

    /** The pages whose previews were asked for (preview), in the order asked, for PreviewLoop. */
    private val requests = Channel<Int>(Channel.UNLIMITED)

    private val job = parentScope.launch(block = PreviewLoop(this, null))

    suspend fun loadPreview(page: Int) {
        val stateHolder = pageStates.getOrPut(page) { mutableState<ImagePreviewState>(ImagePreviewState.Pending) }
        // Only a Pending page is loaded, so pages already Empty or Ready are left as they are.
        if (stateHolder.value != ImagePreviewState.Pending) return

        val source = source ?: return
        val bitmap = source.loadPage(page)
        // A close during the suspending load leaves the state untouched.
        if (closed) return

        if (bitmap == null) {
            stateHolder.value = ImagePreviewState.Empty
            return
        }

        stateHolder.value = ImagePreviewState.Ready(BitmapSource(bitmap = bitmap.bitmap))
    }

    /** The preview of the page as it stands; the first asking queues its load. Main thread only. */
    fun preview(page: Int): ImagePreviewState =
        pageStates.getOrPut(page) {
            requests.trySend(page)
            mutableState<ImagePreviewState>(ImagePreviewState.Pending)
        }.value

    /**
     * PreviewLoop's work, on the main thread: opens the book at path (its pages then load through a
     * PageLoader2), tells the picker its page count or why it can't be opened, then loads the
     * previews asked for, one at a time, until closed.
     */
    internal suspend fun run() = withContext(Dispatchers.Main) {
        val pages = try {
            // The book is opened and read in its open session, as the reader opens it.
            val session = ArchiveSession()
            withContext(Dispatchers.IO + session) {
                val resolver = cache.source
                val node = if (resolver is DocumentProviderReader) resolver.readDocument(Uri.parse(path)) else LocalFileSystem.nodeOf(path)
                when (val opened = cache.open(node)) {
                    is PageSource -> opened
                    is Book -> BookPages(opened, node.id, session)
                    else -> throw LoadFailure("この本のページを開けません", emptyList<Any>(), null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = PickerFailedState(DisplayText.resolve(ErrorDescriber.describe(e, Locale.getDefault()) ?: PlainText(e.toString())))
            return@withContext
        }
        if (closed) {
            pages.close()
            return@withContext
        }
        source = PageLoader2(pages, this, pages.pageCount, Dispatchers.Default)
        state.value = PickerLoadedState(pages.pageCount)
        for (page in requests) loadPreview(page)
    }

    /**
     * Makes the page the book's cover: its picture goes to the cover store under the book's path,
     * where the book's tile reads it.
     */
    suspend fun choose(page: Int) {
        val bitmap = source?.loadPage(page) ?: return
        val bytes = withContext(Dispatchers.IO) {
            ByteArrayOutputStream().also { bitmap.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
        fileDescriptor.write(path, bytes)
    }

    /** Stops the loop and closes the book. */
    fun close() {
        closed = true
        requests.close()
        job.cancel()
        source?.close()
    }
}

/** The loop the preview loader launches at its construction (ImagePreviewLoader.run). */
internal class PreviewLoop(
    private val loader: ImagePreviewLoader,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.run()
}
