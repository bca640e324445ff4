/*
 * The event handler that carries a back-pressed callback: it takes back events while the
 * callback is enabled and runs the callback's handleOnBackPressed for one.
 */
package unnamed;

public final class hi1 extends BackEventHandler {
    public final ii1 callback;
    public final ji1 link;

    public hi1(ii1 callback, ji1 link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public boolean isEnabled() {
        return this.callback.enabled;
    }

    @Override
    public void onBack() {
        this.callback.handleOnBackPressed();
    }
}
