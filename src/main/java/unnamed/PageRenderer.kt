/*
 * Loads one page of a session's book through its image loader.
 */
package unnamed

class PageRenderer(private val imageLoader: PageImageLoader, @JvmField val index: Int) {
    suspend fun load(): Any? = imageLoader.loadPage(index)
}
