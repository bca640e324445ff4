/*
 * Disposes the wrapped handle when invoked, whatever the cause passed in, and reports that it does
 * not run on cancelling.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CompletionHandlerAdapter extends CancellableBase {
    public final DisposableHandle handle;

    public CompletionHandlerAdapter(DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.handle.dispose();
    }
}
