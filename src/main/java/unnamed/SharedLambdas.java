/*
 * Composable lambdas shared by every caller: lambda is the content a layout gets when it is given
 * none; it composes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedLambdas {
    public static final ComposableLambda lambda = new ComposableLambda(-1419587328, false, (Function2) (composer, changed) -> Unit.INSTANCE);

    private SharedLambdas() {
    }
}
