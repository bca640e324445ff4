/*
 * Where a PageCache reads a Mac book's pages from: the book's key (primary), the client that asks
 * the Mac (secondary) and the paired Mac with its token (tertiary), kept untyped as the cache reads
 * them. refreshLayout fetches the manifest again through these three, and load reads one page,
 * named as the layout names it (the book's key, a slash and the page number), as the bytes the
 * Mac answers with.
 */
package unnamed

class DataHub(secondary: CoreHelper, tertiary: UnpairResult, primary: String) {
    @JvmField val primary: Any? = primary
    @JvmField val secondary: Any? = secondary
    @JvmField val tertiary: Any? = tertiary

    suspend fun load(fileName: String): ByteArray {
        // "key/4" is asked for as /v1/page/key/4, the key encoded as one path segment.
        val slash = fileName.lastIndexOf('/')
        val path = "/v1/page/" + UrlPaths.encodeSegment(fileName.substring(0, slash)) + fileName.substring(slash)
        return (secondary as CoreHelper).getDecoded(tertiary as UnpairResult, path, SocketConfig.DOWNLOAD, ReusableFactory(27)) as ByteArray
    }
}
