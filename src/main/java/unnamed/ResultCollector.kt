/*
 * Loads a page result and delivers it only if the loader's epoch, generation and state still
 * match.
 */
package unnamed

suspend fun collectResult(owner: PageRenderer, target: BookLoader, requestId: Long, generation: Long, mode: BookSession) {
    val result = owner.load() as PageResult
    if (target.epoch != requestId || target.generation != generation || target.activeState !== mode) return
    target.onPageLoaded(result)
}
