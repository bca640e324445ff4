/*
 * Where the catalog finds the user's own strings for a list of catalog names (locale tags, most
 * wanted first): c gives a key that changes when those files change, and e the first of them that
 * reads, as a strings holder, or null when there is none. cacheKey and load are the same under
 * the names the catalog uses.
 */
package unnamed;

import java.util.List;

public interface FontSource {
    String c(List list);

    Object e(List list);

    default String cacheKey(List list) {
        return c(list);
    }

    default Object load(List list) {
        return e(list);
    }
}
