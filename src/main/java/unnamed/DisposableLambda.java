/*
 * One-argument functions chosen by kind. Kind 6 gives a copy of a string map with one more entry
 * (first to second). Kinds 8 and 10 are disposable effects of a transition's animations: when the
 * effect leaves the composition, the animated value (kind 8) or the one a deferred animation
 * resolved to (kind 10) is taken out of the transition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DisposableLambda implements ValueCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposableLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6: {
                LinkedHashMap copy = new LinkedHashMap((Map) arg);
                copy.put(this.first, this.second);
                return copy;
            }
            case 8: {
                AnimationState state = (AnimationState) this.first;
                AnimatedBlock block = (AnimatedBlock) this.second;
                return (DisposableEffectResult) () -> state.entries.remove(block);
            }
            case 10: {
                AnimationState state = (AnimationState) this.first;
                LazyResolver resolver = (LazyResolver) this.second;
                return (DisposableEffectResult) () -> {
                    ResolvedValue resolved = (ResolvedValue) resolver.cachedValue.getValue();
                    if (resolved != null) {
                        state.entries.remove(resolved.block);
                    }
                };
            }
            default:
                throw new IllegalArgumentException("No function of kind " + this.kind);
        }
    }
}
