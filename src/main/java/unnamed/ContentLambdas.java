/*
 * Composable content that shows nothing, for the slots a screen leaves empty (every kind is the
 * same empty content); the scope a slot hands its content is not read.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambdas implements BinaryFunction, ComposableFunction3 {
    public final byte kind;

    public ContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
