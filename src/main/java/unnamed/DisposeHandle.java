/*
 * What a disposable effect of ContinuationDispatcher hands back, by kind: 7 takes a back handler
 * out of the back dispatchers it was registered with (kind 10 registered it); 10 ends the pairing
 * editor's visit (kind 25 started it), taking the editor out of the container's listeners and
 * closing it, which stops its discovery and its jobs.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeHandle(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 7:
                ((BackHandlerRegistry) this.first).dispose((ActionEvent) this.second);
                return;
            case 10: {
                AppContainer container = (AppContainer) this.first;
                ServerPortEditor editor = (ServerPortEditor) this.second;
                container.listeners.remove(editor);
                editor.close();
                return;
            }
            default:
                throw new IllegalArgumentException("No disposal of kind " + this.kind);
        }
    }
}
