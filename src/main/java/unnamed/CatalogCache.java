/*
 * The user's own strings as read for a list of catalog names, kept so that a list loaded once
 * (load, also at start on the main thread) is not read again: e answers from entries first and
 * asks the source only for lists not loaded yet; c always asks the source.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CatalogCache implements FontSource {
    private static final Object NONE = new Object();

    public final FontSource source;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public CatalogCache(FontSource source) {
        this.source = source;
    }

    @Override
    public Object load(List key) {
        Object spec = this.source.e(key);
        this.entries.put(key, spec != null ? spec : NONE);
        return spec;
    }

    @Override
    public String c(List list) {
        return this.source.c(list);
    }

    @Override
    public Object e(List list) {
        Object spec = this.entries.get(list);
        if (spec == null) {
            return this.source.e(list);
        }
        return spec == NONE ? null : spec;
    }
}
