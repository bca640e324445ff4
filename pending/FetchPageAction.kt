/*
 * Each call loads one fixed page with its key from the store.
 */
package unnamed

class FetchPageAction(
    private val repository: LibraryStore,
    private val page: PageRef,
    private val pageKey: String,
) {
    suspend operator fun invoke(): Any? {
        return repository.loadPage(page, pageKey)
    }
}
