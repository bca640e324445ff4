/*
 * The block that recomposes StateReader.drawAnimatedContent (kind 3) with the transition, the
 * animated value, the two values, the spec and the changed flags it was first called with, marked
 * as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class StateUpdate implements BinaryFunction {
    public final AnimationState state;
    public final AnimatedBlock block;
    public final Object initialValue;
    public final Object targetValue;
    public final Lookup spec;
    public final int changed;
    public final byte kind;

    public StateUpdate(AnimationState state, AnimatedBlock block, Object initialValue, Object targetValue, Lookup spec, int changed, byte kind) {
        this.state = state;
        this.block = block;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        StateReader.drawAnimatedContent(this.state, this.block, this.initialValue, this.targetValue, this.spec, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
