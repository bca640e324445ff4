/*
 * Loads one page of a session's book through its image loader.
 */
package unnamed

class PageRenderer(private val imageLoader: PageImageLoader, private val index: Int) {
    suspend fun load(): Any? = imageLoader.loadPage(index)
}
