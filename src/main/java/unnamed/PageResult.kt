/*
 * The outcome of loading one page: the decoded page (LoadedPage2) or a failure (FailedPageResult).
 */
package unnamed

sealed interface PageResult {
    fun index(): Int
}
