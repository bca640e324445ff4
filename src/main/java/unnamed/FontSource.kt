/*
 * Where the catalog finds the user's own strings for a list of catalog names (locale tags, most
 * wanted first): c gives a key that changes when those files change, and e the first of them that
 * reads, as a strings holder, or null when there is none. cacheKey and load are the same under
 * the names the catalog uses.
 */
package unnamed

interface FontSource {
    fun c(list: List<String>): String

    fun e(list: List<String?>): Any?

    fun cacheKey(list: List<String>): String = c(list)

    fun load(list: List<String?>): Any? = e(list)
}
