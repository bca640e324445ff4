/*
 * Finishes setting up a connection once its LibraryStore has loaded. onLoaded saves the store,
 * builds the processor (RefHolder) and hands the queued work to the handler. onFailed passes the
 * error to the config. It is the emoji processor's metadata-load callback (ConnectionState).
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ConnectionCallback extends LoadCallback {

    public final ConnectionState state;

    public ConnectionCallback(ConnectionState state) {
        this.state = state;
    }

    @Override
    public final void onFailed(Throwable exception) {
        state.config.fail(exception);
    }

    @Override
    public final void onLoaded(LibraryStore store) {
        state.store = store;

        // The exclusion set depends on the API level: 34 and above load PlatformExclusions, older
        // levels use the default set.
        state.b = new RefHolder(
            state.store,
            state.config.factory,
            state.config.checker,
            Build.VERSION.SDK_INT >= 34 ? PlatformExclusions.load() : CacheKeys.defaultSet()
        );

        final ConnectionConfig config = state.config;
        final ArrayList deferredTasks = new ArrayList<>();

        // Takes the queued work out under the write lock.
        ((ReadWriteLock) config.lock).writeLock().lock();
        try {
            // loadState is set and pending is copied and cleared inside the same locked section. A
            // writer that takes this lock cannot add an item between the copy and the clear and
            // lose it.
            config.loadState = 1;
            deferredTasks.addAll(config.pending);
            config.pending.clear();
        } finally {
            ((ReadWriteLock) config.lock).writeLock().unlock();
        }

        // The copied tasks are posted with the load state only after the lock is released.
        config.handler.post(new ConnectionTask(deferredTasks, config.loadState, null));
    }
}
