/*
 * The controller of saving a paired Mac's books to this device, as the Mac shelf screen and its
 * transfer tray use it. host is the Mac's side of saving (its id and its SyncEngine, whose active
 * transfers the tray lists), scope runs the save tasks, active holds the loader of the volume sheet
 * while one is open, pending holds the notice of a refused save until the snackbar has shown it,
 * and nextId numbers those notices. As the shelf's listener it hears the keys of the books the
 * shelf lists; a volume sheet whose book is no longer listed is closed. cancel stops one transfer.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class JobHolder implements RemoteListener {
    public final VolumeRepository host;
    public final CoroutineScope scope;
    public final LazyState active = MutableStateFactory.mutableStateOf(null);
    public final LazyState pending = MutableStateFactory.mutableStateOf(null);
    public long nextId;
    private List<String> names = EmptyList.INSTANCE;

    public JobHolder(VolumeRepository host, CoroutineScope scope) {
        this.host = host;
        this.scope = scope;
    }

    @Override
    public List<String> getNames() {
        return this.names;
    }

    @Override
    public void setNames(List<String> names) {
        this.names = names;
    }

    // Closes the open volume sheet when the shelf no longer lists its book (another shelf was chosen).
    @Override
    public void notifyChanged() {
        StateLoader loader = (StateLoader) this.active.getValue();
        if (loader != null && !this.names.contains(loader.request.bookKey)) {
            loader.dismiss();
        }
    }

    // Stops a transfer of the tray; the engine does it on its own scope.
    public final void cancel(String taskId) {
        ((SyncEngine) this.host.syncEngine).cancel(taskId);
    }
}
