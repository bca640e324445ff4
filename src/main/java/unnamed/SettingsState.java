/*
 * The settings screen's model as the refresh of the storage figure needs it: the scope its jobs run
 * in, the refresh job running now, and the state that shows the figure (null while it is being
 * measured). read measures the figure; latest is the state it goes to. It also holds the page-turn
 * and zoom choices the screen shows, and the translation template export: templateBusy (also
 * named submitting) is true while an export runs, status is the notice it leaves (a LayoutMode).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class SettingsState implements CounterSource {
    public final CoroutineScope scope;
    public final MutableState<Object> stateFlow;
    public Job refreshJob;
    public final LazyState pageTurn;
    public final LazyState zoom;
    public final LazyState templateBusy;
    public final LazyState submitting;
    public final LazyState status;

    protected SettingsState(CoroutineScope scope) {
        this.scope = scope;
        this.stateFlow = ComposeUiUtilKt.mutableState(null);
        this.pageTurn = ComposeUiUtilKt.mutableState(PageTurnMode.DEFAULT);
        this.zoom = ComposeUiUtilKt.mutableState(ZoomMode.reset);
        this.templateBusy = ComposeUiUtilKt.mutableState(Boolean.FALSE);
        this.submitting = this.templateBusy;
        this.status = ComposeUiUtilKt.mutableState(null);
    }

    @Override
    public final MutableState<Object> getLatest() {
        return this.stateFlow;
    }

    @Override
    public abstract Object read();

    // Starts an export unless one runs: the last export's outcome is cleared, and the job writes
    // the template and leaves its outcome in status.
    public final void exportTemplate() {
        if (!((Boolean) this.submitting.getValue()).booleanValue()) {
            this.submitting.setValue(Boolean.TRUE);
            Object last = this.status.getValue();
            if (last instanceof PhoneLayout || last == TabletLayout.INSTANCE) {
                this.status.setValue(null);
            }
            BuildersKt.launch(this.scope, null, null, new ActionBlock(this, null, (byte) 18), 3);
        }
    }

    // Writes the translation template into the translations folder; gives the name of the file
    // written, or null when none could be written.
    public abstract Object writeTemplate(Continuation<Object> continuation);

    // Deletes the caches the usage figure counts.
    public abstract void clearCache();
}
