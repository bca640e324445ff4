/*
 * Gets a session, then fetches the key when variant is 0 or posts it otherwise, returning the
 * API's result.
 */
package unnamed

class RequestProcessorJob(
    private val processor: ShelfRepository,
    private val key: String,
    private val variant: Byte
) {
    suspend fun run(): Any? {
        val api = this.processor.api
        val session = this.processor.session()
        return if (variant.toInt() == 0) {
            api.fetch(session, key)
        } else {
            api.fetchFolderListing(session, key)
        }
    }
}
