/*
 * The disposable effect of a remembered transition (kinds 0 and 1): when it leaves the
 * composition, the transition drops its animations.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeEffectLambda implements ValueCallback {
    public final AnimationState state;
    public final byte kind;

    public DisposeEffectLambda(AnimationState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        AnimationState state = this.state;
        return (DisposableEffectResult) state::onDisposed;
    }
}
