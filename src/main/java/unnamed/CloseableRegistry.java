/*
 * Holds AutoCloseables, keyed and unkeyed, in one store that closeAll closes once. Anything added
 * after that point is closed at once instead of being kept.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {
    public final CloseableStore registry = new CloseableStore();

    public final void addCloseable(AutoCloseable autoCloseable) {
        CloseableStore store = this.registry;
        if (store.cleared) {
            CloseableStore.closeQuietly(autoCloseable);
            return;
        }
        synchronized (store.lock) {
            if (!store.cleared) {
                store.unkeyed.add(autoCloseable);
                return;
            }
        }
        CloseableStore.closeQuietly(autoCloseable);
    }

    public final void putCloseable(String str, AutoCloseable autoCloseable) {
        CloseableStore store = this.registry;
        // Replacing a key closes the old value only after the lock is released, so a slow close
        // never blocks other callers.
        if (store.cleared) {
            CloseableStore.closeQuietly(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (store.lock) {
            previous = store.cleared ? autoCloseable : (AutoCloseable) store.keyed.put(str, autoCloseable);
        }
        CloseableStore.closeQuietly(previous);
    }

    public final void closeAll() {
        CloseableStore store = this.registry;
        // cleared is set before the lock is taken, and adds that see it as true close their
        // argument instead of storing it. Keyed entries are closed but left in the map, so
        // getCloseable can still return them; only the unkeyed list is emptied. onCleared runs on
        // every call, even when the store was already cleared.
        if (!store.cleared) {
            store.cleared = true;
            synchronized (store.lock) {
                Iterator it = store.keyed.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = store.unkeyed.iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it2.next());
                }
                store.unkeyed.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String str) {
        CloseableStore store = this.registry;
        AutoCloseable autoCloseable;
        synchronized (store.lock) {
            autoCloseable = (AutoCloseable) store.keyed.get(str);
        }
        return autoCloseable;
    }

    public void onCleared() {}
}
