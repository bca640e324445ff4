/*
 * The back-pressed callback of a composed back handler: a press runs its current onBack.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposedBackHandlerCallback extends OnBackPressedCallback {
    public Function0 onBack;

    public ComposedBackHandlerCallback(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
