/*
 * Links a back-pressed callback to the event handler that carries it: info (here none) and the
 * callback.
 */
package unnamed;

public final class OnBackPressedCallbackLink {
    public final Object info;
    public final OnBackPressedCallback callback;

    public OnBackPressedCallbackLink(Object info, OnBackPressedCallback callback) {
        this.info = info;
        this.callback = callback;
    }
}
