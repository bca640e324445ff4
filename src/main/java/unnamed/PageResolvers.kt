/*
 * What a page is resolved from by key (CacheKey): a Resolver2 resolves a key (a ResolveKey) to an
 * item (ResolvedItem); a ResolvedPage is a page index of a page source.
 */
package unnamed

interface ResolvedItem

class ResolvedPage(@JvmField val pageIndex: Int, @JvmField val source: PageSource) : ResolvedItem

interface Resolver2 {
    fun resolve(key: ResolveKey): ResolvedItem
}
