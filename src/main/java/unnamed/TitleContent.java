/*
 * Holds a title's value, scope, modifier, label and shape. invoke renders them through
 * Crossfade.crossfade, using the Composer argument and a fixed flag word of 24577 converted by
 * Flags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TitleContent extends Lambda<Object> implements BinaryFunction {
    public final Boolean value;
    public final ComposeModifier scope;
    public final Lookup modifier;
    public final String label;
    public final ComposableLambda shape;
    public TitleContent(Boolean value, ComposeModifier scope, Lookup modifier, String label, ComposableLambda shape, int changed) {
        // The arity 2 matches the two arguments that invoke accepts.
        super(2);
        this.value = value;
        this.scope = scope;
        this.modifier = modifier;
        this.label = label;
        this.shape = shape;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = Flags.update(24577);
        Crossfade.crossfade(value, scope, modifier, label, shape, (Composer)object, n);
        return Unit.INSTANCE;
    }
}
