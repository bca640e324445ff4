/*
 * Fans one float progress value out to every listener held in a ListenerGroup, reading the group
 * under the ExtractionCache's lock. The remaining overrides delegate element lookup and context
 * combining to the CacheKeys and PendingTask helpers.
 */
package unnamed;

import java.util.List;

public final class MulticastFloatListener implements FloatListener {
    public final ExtractionCache cache;
    public final ListenerGroup group;

    public MulticastFloatListener(ExtractionCache extractionCache, ListenerGroup listenerGroup) {
        this.cache = extractionCache;
        this.group = listenerGroup;
    }

    @Override
    public final ElementContext removeKey(UnaryOp key) {
        return CacheKeys.composeDefault(this, key);
    }

    @Override
    public final void onUpdate(float progress) {
        List list;
        // Snapshot the listeners under the lock, then notify outside it
        synchronized (this.cache.lock) {
            list = CollectionJoiner.toList(this.group.listeners);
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
    public final ElementContext plusContext(ElementContext context) {
        return PendingTask.combine(this, context);
    }

    @Override
    public final ComposedOp getElement(UnaryOp key) {
        return CacheKeys.transformDefault(this, key);
    }

    @Override
    public final Object foldWith(BiValueFunction operation, Object initial) {
        // Folding visits only this one element: operation receives initial and this, and its
        // result is returned.
        return operation.invoke(initial, this);
    }
}
