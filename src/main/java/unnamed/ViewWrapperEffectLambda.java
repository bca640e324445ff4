/*
 * The effect that keeps a view's insets holder listening while a composition reads it (kind 15):
 * it counts the composition in and returns the result that counts it out when it leaves.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import android.view.View;

public final class ViewWrapperEffectLambda implements ValueCallback {
    public final ViewWrapper wrapper;
    public final View view;
    public final byte kind;

    public ViewWrapperEffectLambda(ViewWrapper wrapper, View view, byte kind) {
        this.wrapper = wrapper;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        this.wrapper.incrementAccessors(this.view);
        return (DisposableEffectResult) () -> this.wrapper.decrementAccessors(this.view);
    }
}
