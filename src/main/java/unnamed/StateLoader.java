/*
 * Runs a load for one LoadRequest in a coroutine scope and exposes its progress through observable
 * flows: loader state, selected and cached ids, a loading flag, an error and whether the
 * repository already holds an entry for the request key. The constructor launches the first job at
 * once. startLoading later replaces a pending reload job. finish cancels both jobs and reports to
 * the listener; dismiss guards against reporting twice, while finish itself doesn't check closed.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptySet;


public final class StateLoader {
    public final MacBook request;
    public final VolumeRepository repository;
    public final CoroutineScope scope;
    public final Function2 listener;
    public final MutableState state;
    public final MutableState selectedIds;
    public final MutableState cachedIds;
    public final MutableState loading;
    public final MutableState errorState;
    public final MutableState hasCache;
    /**
     * Set by finish and never cleared here; once true, dismiss and startLoading do nothing.
     */
    public boolean closed;
    public final Job job;
    /**
     * Latest reload launched by startLoading, cancelled before a new one starts and on finish.
     */
    public Job pendingJob;

    public StateLoader(MacBook loadRequest, VolumeRepository savedStateRegistry, CoroutineScope coroutineScope, Function2 function2) {
        // getClass() throws NullPointerException on a null request or scope, so both must be
        // given.
        loadRequest.getClass();
        coroutineScope.getClass();
        this.request = loadRequest;
        this.repository = savedStateRegistry;
        this.scope = coroutineScope;
        this.listener = function2;
        this.state = MutableStateFactory.mutableState(Idle.INSTANCE);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.selectedIds = MutableStateFactory.mutableState(emptySet);
        this.cachedIds = MutableStateFactory.mutableState(emptySet);
        this.loading = MutableStateFactory.mutableState(Boolean.FALSE);
        this.errorState = MutableStateFactory.mutableState(null);
        // Only the initial value is computed here: true when the registry's sync engine already
        // has an entry under its name and the request key, which makes shouldLoad refuse.
        this.hasCache = MutableStateFactory.mutableState(((SyncEngine) savedStateRegistry.syncEngine).findEntry((String) savedStateRegistry.name, loadRequest.bookKey) != null);
        // The initial load uses mode 0 of VolumeStateLoader; startLoading uses mode 1.
        this.job = BuildersKt.launch(coroutineScope, null, null, new VolumeStateLoader(this, (byte) 0), 3);
    }

    public final void dismiss() {
        if (this.closed) {
            return;
        }
        finish(null);
    }

    public final void finish(DisplayText sy) {
        // closed is set before cancelling so a later startLoading or dismiss is a no-op; the
        // listener gets this loader and the optional message, null when called from dismiss.
        this.closed = true;
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.job.cancel(null);
        this.listener.invoke(this, sy);
    }

    public final boolean shouldLoad() {
        LoadedState g = getState();
        ContentState b = g != null ? g.content : null;
        // A non-loaded state gives -1; only kinds mapped to 1 or 2 can load.
        int i = b == null ? -1 : StateKindMap.MAP[b.ordinal()];
        if (i == 1 || i == 2) {
            LoadedState g1 = getState();
            // Only the volumes kind considers the selection; for the other kind the set stays null
            // and the selection check passes.
            Set<String> set = (g1 != null ? g1.content : null) == ContentState.volumes ? (Set) this.selectedIds.getValue() : null;
            Set set2 = (Set) this.cachedIds.getValue();
            boolean booleanValue = ((Boolean) this.hasCache.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) this.loading.getValue()).booleanValue();
            set2.getClass();
            // Example: not loading, no cache, selection {a, b} and cached {a} gives true;
            // selection {a} equal to cached {a}, or an empty selection, gives false.
            if (!booleanValue2 && !booleanValue && (set == null || !set.isEmpty() && !set.equals(set2))) {
                return true;
            }
        }
        return false;
    }

    public final LoadedState getState() {
        LoadState loaderState = (LoadState) this.state.getValue();
        if (loaderState instanceof LoadedState) {
            return (LoadedState) loaderState;
        }
        return null;
    }

    public final Set getSelectedIds() {
        return (Set) this.selectedIds.getValue();
    }

    public final void startLoading() {
        if (this.closed) {
            return;
        }
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        Idle a = Idle.INSTANCE;
        // Resetting to Idle makes getState return null until the new job publishes a loaded state,
        // so shouldLoad stays false meanwhile.
        this.state.setValue(a);
        this.errorState.setValue(null);
        VolumeStateLoader v = new VolumeStateLoader(this, (byte) 1);
        this.pendingJob = BuildersKt.launch(this.scope, null, null, v, 3);
    }
}
