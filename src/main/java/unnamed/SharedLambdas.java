/*
 * The composable lambdas that composables share as their default content (one instance for all
 * callers): lambda is the content of one value that composes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SharedLambdas {
    public static final ComposableLambda lambda = new ComposableLambda(-1466495431, false,
            (Function3) (value, composer, changed) -> Unit.INSTANCE);

    private SharedLambdas() {
    }
}
