/*
 * Each call loads one fixed page with its key from the store: the Mac client's record of a book
 * (its progress) under the book's key, through the pairing, as PagePrefetcher looks it up.
 */
package unnamed

class FetchPageAction(
    private val repository: CoreHelper,
    private val page: UnpairResult,
    private val pageKey: String,
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchProgress(page, pageKey)
    }
}
