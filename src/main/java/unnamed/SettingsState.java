/*
 * The settings screen's model as the refresh of the storage figure needs it: the scope its jobs run
 * in, the refresh job running now, and the state that shows the figure (null while it is being
 * measured). read measures the figure; latest is the state it goes to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class SettingsState implements CounterSource {
    public final CoroutineScope scope;
    public final MutableState<Object> stateFlow;
    public Job refreshJob;

    protected SettingsState(CoroutineScope scope) {
        this.scope = scope;
        this.stateFlow = ComposeUiUtilKt.mutableState(null);
    }

    @Override
    public final MutableState<Object> getLatest() {
        return this.stateFlow;
    }

    @Override
    public abstract Object read();
}
