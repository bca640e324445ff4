/*
 * Listener whose notification callback does nothing.
 */
package unnamed;

public final class NoOpListener implements NotifyListener {
    @Override
    public final void onNotify() {
    }
}
