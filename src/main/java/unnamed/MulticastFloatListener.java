/*
 * Fans one float progress value out to every listener waiting on a CacheEntry, reading the entry
 * under the ExtractionCache's lock. The remaining overrides delegate element lookup and context
 * combining to CoroutineContext.Element's defaults.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MulticastFloatListener implements FloatListener {
    public final ExtractionCache cache;
    public final CacheEntry group;

    public MulticastFloatListener(ExtractionCache extractionCache, CacheEntry listenerGroup) {
        this.cache = extractionCache;
        this.group = listenerGroup;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final void onUpdate(float progress) {
        List list;
        // Snapshot the listeners under the lock, then notify outside it
        synchronized (this.cache.lock) {
            list = CollectionJoiner.toList(this.group.waiters);
        }
        // Each listener runs in its own try block, so a throwing listener neither stops later
        // listeners nor reaches the caller.
        for (FloatListener listener : (List<FloatListener>) list) {
            try {
                listener.onUpdate(progress);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding visits only this one element: operation receives initial and this, and its
        // result is returned.
        return operation.invoke(initial, this);
    }
}
