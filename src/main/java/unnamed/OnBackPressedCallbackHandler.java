/*
 * The event handler that carries a back-pressed callback: it takes back events while the
 * callback is enabled and runs the callback's handleOnBackPressed for one.
 */
package unnamed;

public final class OnBackPressedCallbackHandler extends BackEventHandler {
    public final OnBackPressedCallback callback;
    public final OnBackPressedCallbackLink link;

    public OnBackPressedCallbackHandler(OnBackPressedCallback callback, OnBackPressedCallbackLink link) {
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
