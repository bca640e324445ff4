/*
 * Keeps one preview state per page and fills it on demand: loadPreview decodes a page through the
 * current page loader and records Empty or Ready, while a coroutine launched at construction runs
 * in the parent scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImagePreviewLoader(
    private val fileSource: BitmapDecoder,
    private val cache: BookOpener,
    private val dispatcher: ValueCallback,
    private val path: String,
    private val fileDescriptor: CoverCache,
    parentScope: CoroutineScope,
) {
    private var source: PageLoader2? = null

    private val state = mutableState<ImagePreviewState>(ImagePreviewState.Idle)
    private val pageStates = HashMap<Int, MutableState<ImagePreviewState>>()

    private var closed: Boolean = false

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
}
